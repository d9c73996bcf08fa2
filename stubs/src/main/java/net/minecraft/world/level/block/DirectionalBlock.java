// Stand-in for Minecraft 1.20.1 (not the game's code): a block facing any of six directions.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public abstract class DirectionalBlock extends Block {
    public static final DirectionProperty f_52588_ = DirectionProperty.m_156003_("facing");

    protected DirectionalBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
