// Stand-in for Minecraft 1.20.1 (not the game's code): text formats.
package net.minecraft;

public enum ChatFormatting {
    AQUA
}
