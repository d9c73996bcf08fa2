// Stand-in for Minecraft 1.20.1 (not the game's code): the block and item registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BuiltInRegistries {
    public static final Registry<Block> f_256975_ = new Registry<>(new ResourceLocation("air"));
    public static final Registry<Item> f_257033_ = new Registry<>(new ResourceLocation("air"));

    static {
        // The game's bootstrap: the vanilla blocks are registered before anything looks them up.
        Block air = Blocks.f_50016_;
    }
}
