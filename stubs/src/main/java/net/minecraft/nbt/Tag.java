// Stand-in for Minecraft 1.20.1 (not the game's code): an NBT tag.
package net.minecraft.nbt;

public interface Tag {
    /** The type id: 8 string, 9 list, 10 compound. */
    byte m_7060_();
}
