// Stand-in for Minecraft 1.20.1 (not the game's code): a packet buffer: values read back in the order written.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
    private final List<Object> values;
    private int readerIndex;

    public FriendlyByteBuf() {
        this(new ArrayList<>());
    }

    private FriendlyByteBuf(List<Object> values) {
        this.values = values;
    }

    /** A new buffer holding what this one has left to read. */
    public FriendlyByteBuf copy() {
        return new FriendlyByteBuf(new ArrayList<>(values.subList(readerIndex, values.size())));
    }

    @SuppressWarnings("unchecked")
    private <T> T read() {
        return (T) values.get(readerIndex++);
    }

    public FriendlyByteBuf writeBoolean(boolean value) {
        values.add(value);
        return this;
    }

    public boolean readBoolean() {
        return read();
    }

    public FriendlyByteBuf m_130079_(CompoundTag tag) {
        values.add(tag);
        return this;
    }

    public CompoundTag m_130260_() {
        return read();
    }

    public FriendlyByteBuf m_130064_(BlockPos pos) {
        values.add(pos);
        return this;
    }

    public BlockPos m_130135_() {
        return read();
    }
}
