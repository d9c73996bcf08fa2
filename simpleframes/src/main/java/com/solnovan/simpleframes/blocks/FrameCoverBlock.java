/*
 * Backs three blocks, a cover, a corner and an inset, and picks shape and click behaviour by
 * comparing the state's block with the SimpleFrames constants. Each state carries a DIRECTION set
 * from the context at placement. Using a cover or a corner swaps it one step along cover, corner,
 * inset when a direction taken from the player matches DIRECTION. Any other use goes to
 * FrameBlock. Shapes combine one, two or three thin slabs, each lying against one face.
 */
package com.solnovan.simpleframes.blocks;

import com.solnovan.simpleframes.SimpleFrames;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FrameCoverBlock extends FrameBlock {
    /**
     * Each slab is 0.1 units thick against one face of the 0 to 16 cell. EAST lies at x 15.9 to
     * 16, WEST at x 0 to 0.1, and the others follow the same pattern.
     */
    private static final VoxelShape EAST = Block.m_49796_(15.9f,0,0,16,16,16);
    private static final VoxelShape WEST = Block.m_49796_(0,0,0,0.1f,16,16);
    private static final VoxelShape SOUTH = Block.m_49796_(0,0,15.9f,16,16,16);
    private static final VoxelShape NORTH = Block.m_49796_(0,0,0,16,16,0.1f);
    private static final VoxelShape DOWN = Block.m_49796_(0,0,0,16,0.1f,16);
    private static final VoxelShape UP = Block.m_49796_(0,15.9f,0,16,16,16);
    /**
     * The state key is "direction".
     */
    public static final DirectionProperty DIRECTION = DirectionProperty.m_156003_("direction");

    public FrameCoverBlock(String capture) {
        super(capture);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<@NotNull Block, @NotNull BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(DIRECTION);
    }

    @Override
    public @Nullable BlockState m_5573_(@NotNull BlockPlaceContext ctx) {
        BlockState state = super.m_5573_(ctx);
        // Only DIRECTION is changed on the parent's state, so other properties keep the values the
        // parent gave.
        return state.m_61124_(DIRECTION, ctx.m_7820_());
    }

    @Override
    public @NotNull InteractionResult m_6227_(@NotNull BlockState state, Level world, @NotNull BlockPos pos, @NotNull Player player, @NotNull InteractionHand hand, @NotNull BlockHitResult hit) {
        // cover -> corner -> inset, depending on where the player faces
        if(player.m_6350_().m_122427_()==state.m_61143_(DIRECTION)&&state.m_60734_()==SimpleFrames.FRAME_COVER_BLOCK){
            player.m_5496_(SoundEvents.f_11998_, 1.0F, 1.0F);
            world.m_46597_(pos, SimpleFrames.FRAME_COVER_CORNER_BLOCK.m_49966_().m_61124_(DIRECTION, state.m_61143_(DIRECTION)));
            return InteractionResult.CONSUME;
        }
        else if(player.m_6350_().m_122428_()==state.m_61143_(DIRECTION)&&state.m_60734_()==SimpleFrames.FRAME_COVER_CORNER_BLOCK){
            player.m_5496_(SoundEvents.f_11998_, 1.0F, 1.0F);
            world.m_46597_(pos, SimpleFrames.FRAME_COVER_INSET_BLOCK.m_49966_().m_61124_(DIRECTION, state.m_61143_(DIRECTION)));
            return InteractionResult.CONSUME;
        }
        // An inset, or a cover or corner whose direction test fails, reaches FrameBlock's
        // handling.
        return super.m_6227_(state, world, pos, player, hand, hit);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // An inset combines the face slab with the two slabs beside it; for example, WEST gives
        // west, north and south, open on the east. DOWN and UP stay a single slab in every
        // variant.
        if(state.m_60734_()==SimpleFrames.FRAME_COVER_INSET_BLOCK){
            return switch (state.m_61143_(DIRECTION)) {
                case WEST -> Shapes.m_83124_(WEST, NORTH, SOUTH);
                case EAST -> Shapes.m_83124_(EAST, SOUTH, NORTH);
                case SOUTH -> Shapes.m_83124_(SOUTH, EAST, WEST);
                case NORTH -> Shapes.m_83124_(NORTH, WEST, EAST);
                case DOWN -> DOWN;
                case UP -> UP;
            };
        } else if (state.m_60734_()==SimpleFrames.FRAME_COVER_CORNER_BLOCK) {
            // A corner adds one side slab: WEST gives west plus south, and NORTH gives north plus
            // west.
            return switch (state.m_61143_(DIRECTION)) {
                case WEST -> Shapes.m_83110_(WEST, SOUTH);
                case EAST -> Shapes.m_83110_(EAST, NORTH);
                case SOUTH -> Shapes.m_83110_(SOUTH, EAST);
                case NORTH -> Shapes.m_83110_(NORTH, WEST);
                case DOWN -> DOWN;
                case UP -> UP;
            };
        }
        // Each switch names all six directions, so none needs a default branch.
        return switch (state.m_61143_(DIRECTION)) {
            case WEST -> WEST;
            case EAST -> EAST;
            case SOUTH -> SOUTH;
            case NORTH -> NORTH;
            case DOWN -> DOWN;
            case UP -> UP;
        };
    }
}
