// Stand-in for Minecraft 1.20.1 (not the game's code): a text component.
package net.minecraft.network.chat;

public interface Component {
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text);
    }

    String getString();

    Style m_7383_();
}
