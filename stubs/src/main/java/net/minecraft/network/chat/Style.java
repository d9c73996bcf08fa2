// Stand-in for Minecraft 1.20.1 (not the game's code): a text style (its colour only).
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Style(ChatFormatting color) {
    public static final Style f_131099_ = new Style(null);

    public Style m_131140_(ChatFormatting format) {
        return new Style(format);
    }
}
