/*
 * Gives a frame block a quarter-thick panel against one face, chosen by a direction stored at
 * placement. Placement takes the parent's state and sets DirectionalBlock.f_52588_ from the
 * context. The shape lookup reads that property and indexes BLOCK_SHAPES by its m_122411_ value.
 */
package com.solnovan.simpleframes.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FramePanelBlock extends FrameBlock {
    // indexed by Direction ordinal: down, up, north, south, west, east
    private static final VoxelShape[] BLOCK_SHAPES = new VoxelShape[]{
            Shapes.m_83048_(0.0F, 0.0F, 0.0F, 1.0F, 0.25F, 1.0F),
            Shapes.m_83048_(0.0F, 0.75F, 0.0F, 1.0F, 1.0F, 1.0F),
            Shapes.m_83048_(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.25F),
            Shapes.m_83048_(0.0F, 0.0F, 0.75F, 1.0F, 1.0F, 1.0F),
            Shapes.m_83048_(0.0F, 0.0F, 0.0F, 0.25F, 1.0F, 1.0F),
            Shapes.m_83048_(0.75F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F)
    };

    public FramePanelBlock(String capture) {
        super(capture);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        // The property is reused from DirectionalBlock. Both placement and the shape lookup read
        // or set it, so it has to be declared here.
        builder.m_61104_(DirectionalBlock.f_52588_);
    }

    @Nullable
    public BlockState m_5573_(@NotNull BlockPlaceContext ctx) {
        BlockState state = super.m_5573_(ctx);
        return state.m_61124_(DirectionalBlock.f_52588_, ctx.m_7820_());
    }

    public VoxelShape m_5940_(@NotNull BlockState state, @NotNull BlockGetter world, @NotNull BlockPos pos, @NotNull CollisionContext context) {
        return BLOCK_SHAPES[state.m_61143_(DirectionalBlock.f_52588_).m_122411_()];
    }
}
