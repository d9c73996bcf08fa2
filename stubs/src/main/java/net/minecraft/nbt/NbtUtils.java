// Stand-in for Minecraft 1.20.1 (not the game's code): writes a block state as NBT.
package net.minecraft.nbt;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.state.BlockState;

public final class NbtUtils {
    public static CompoundTag m_129202_(BlockState state) {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("Name", BuiltInRegistries.f_256975_.m_7981_(state.m_60734_()).toString());
        if (!state.m_61148_().isEmpty()) {
            CompoundTag properties = new CompoundTag();
            // Values are written with toString, whereas the game asks the property to name each
            // value.
            state.m_61148_().forEach((property, value) -> properties.m_128359_(property.m_61708_(), value.toString()));
            tag.m_128365_("Properties", properties);
        }
        return tag;
    }
}
