// Stand-in for Minecraft 1.20.1 (not the game's code): a list NBT tag.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> tags = new ArrayList<>();

    @Override
    public Tag get(int index) {
        return tags.get(index);
    }

    @Override
    public int size() {
        return tags.size();
    }

    /**
     * There is no element-type check here, whereas the game's list rejects mixed tag types.
     */
    @Override
    public void add(int index, Tag tag) {
        tags.add(index, tag);
    }

    @Override
    public byte m_7060_() {
        return 9;
    }
}
