package com.solnovan.simpleframes.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

/**
 * Panel 4 of 16 units thick, set against the side stored in StairBlock.f_56841_.
 */
public class FramePanelBlock extends FrameBlock {
    public FramePanelBlock(String capture) {
        super(capture);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(StairBlock.f_56841_);
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // The side comes from ctx.m_7820_() at placement.
        return super.m_5573_(ctx).m_61124_(StairBlock.f_56841_, ctx.m_7820_());
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // NORTH spans z 0 to 4, SOUTH z 12 to 16, WEST x 0 to 4, EAST x 12 to 16. Any other value
        // falls back to the base shape.
        return switch (state.m_61143_(StairBlock.f_56841_)) {
            case NORTH -> m_49796_(0, 0, 0, 16, 16, 4);
            case SOUTH -> m_49796_(0, 0, 12, 16, 16, 16);
            case WEST -> m_49796_(0, 0, 0, 4, 16, 16);
            case EAST -> m_49796_(12, 0, 0, 16, 16, 16);
            default -> super.m_5940_(state, world, pos, context);
        };
    }
}
