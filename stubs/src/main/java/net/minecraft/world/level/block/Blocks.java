// Stand-in for Minecraft 1.20.1 (not the game's code): the vanilla blocks the mod and the example use.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    public static final Block f_50016_ = register("air");
    public static final Block f_50069_ = register("stone");
    public static final Block f_50705_ = register("oak_planks");
    public static final Block f_50375_ = register("barrier");

    private static Block register(String id) {
        return Registry.m_122965_(BuiltInRegistries.f_256975_, new ResourceLocation(id), new Block(BlockBehaviour.Properties.m_284310_()));
    }
}
