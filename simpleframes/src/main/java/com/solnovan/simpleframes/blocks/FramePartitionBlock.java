/*
 * Gives a frame block a wall 4 units thick through the middle of the cell. The boolean ON_X,
 * chosen at placement, sets whether the wall's thickness runs along x or along z.
 */
package com.solnovan.simpleframes.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FramePartitionBlock extends FrameBlock {

    public static final BooleanProperty ON_X = BooleanProperty.m_61465_("on_x");

    public FramePartitionBlock(String capture) {
        super(capture);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // True gives x 6 to 10 over the full y and z range. False gives z 6 to 10 over the full x
        // and y range.
        if(state.m_61143_(ON_X)){
            return m_49796_(6,0,0,10,16,16);
        }
        return m_49796_(0,0,6,16,16,10);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(ON_X);
    }

    @Nullable
    public BlockState m_5573_(@NotNull BlockPlaceContext ctx) {
        BlockState state = super.m_5573_(ctx);
        // ON_X is true only for EAST or WEST from the context. UP, DOWN, NORTH and SOUTH all give
        // false, which makes a wall spanning x with its thickness along z.
        return state.m_61124_(ON_X, ctx.m_7820_() == Direction.EAST||ctx.m_7820_() == Direction.WEST);
    }
}
