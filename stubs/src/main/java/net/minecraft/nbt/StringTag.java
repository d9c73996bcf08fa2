// Stand-in for Minecraft 1.20.1 (not the game's code): a string NBT tag.
package net.minecraft.nbt;

public class StringTag implements Tag {
    private final String value;

    StringTag(String value) {
        this.value = value;
    }

    public String m_7916_() {
        return value;
    }

    @Override
    public byte m_7060_() {
        return 8;
    }

    @Override
    public String toString() {
        return '"' + value + '"';
    }
}
