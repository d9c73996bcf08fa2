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

import org.jetbrains.annotations.Nullable;

/**
 * Thin cover on the face named by DIRECITON. Shapes and clicks branch on whether the state belongs
 * to FRAME_COVER_BLOCK, FRAME_COVER_CORNER_BLOCK or FRAME_COVER_INSET_BLOCK.
 */
public class FrameCoverBlock extends FrameBlock {

    /**
     * Each face is 0.1 of 16 units thick and flush with its side, for example EAST spans x 15.9 to
     * 16.
     */
    private static final VoxelShape EAST = m_49796_(15.9f, 0, 0, 16, 16, 16);
    private static final VoxelShape WEST = m_49796_(0, 0, 0, 0.1f, 16, 16);
    private static final VoxelShape SOUTH = m_49796_(0, 0, 15.9f, 16, 16, 16);
    private static final VoxelShape NORTH = m_49796_(0, 0, 0, 16, 16, 0.1f);
    private static final VoxelShape DOWN = m_49796_(0, 0, 0, 16, 0.1f, 16);
    private static final VoxelShape UP = m_49796_(0, 15.9f, 0, 16, 16, 16);
    public static final DirectionProperty DIRECITON = DirectionProperty.m_156003_("direction");

    public FrameCoverBlock(String id) {
        super(id);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(DIRECITON);
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // Direction is taken from ctx.m_7820_() at placement.
        return super.m_5573_(ctx).m_61124_(DIRECITON, ctx.m_7820_());
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // On a plain cover, if m_122427_ of the player's m_6350_ equals the cover's direction, the
        // block becomes a corner with the same direction.
        if (player.m_6350_().m_122427_() == state.m_61143_(DIRECITON) && state.m_60734_() == SimpleFrames.FRAME_COVER_BLOCK) {
            player.m_5496_(SoundEvents.f_11998_, 1, 1);
            world.m_46597_(pos, SimpleFrames.FRAME_COVER_CORNER_BLOCK.m_49966_().m_61124_(DIRECITON, state.m_61143_(DIRECITON)));
            return InteractionResult.CONSUME;
        }
        // On a corner, the m_122428_ match turns it into an inset. Both conversions swap the block
        // in place and bypass the base handler.
        if (player.m_6350_().m_122428_() == state.m_61143_(DIRECITON) && state.m_60734_() == SimpleFrames.FRAME_COVER_CORNER_BLOCK) {
            player.m_5496_(SoundEvents.f_11998_, 1, 1);
            world.m_46597_(pos, SimpleFrames.FRAME_COVER_INSET_BLOCK.m_49966_().m_61124_(DIRECITON, state.m_61143_(DIRECITON)));
            return InteractionResult.CONSUME;
        }
        return super.m_6227_(state, world, pos, player, hand, hit);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        if (state.m_60734_() == SimpleFrames.FRAME_COVER_INSET_BLOCK) {
           // Inset covers the named face plus both neighbours, for example NORTH with WEST and
           // EAST. UP and DOWN stay a single face.
           return switch (state.m_61143_(DIRECITON)) {
                case NORTH -> Shapes.m_83124_(NORTH, WEST, EAST);
                case EAST -> Shapes.m_83124_(EAST, SOUTH, NORTH);
                case SOUTH -> Shapes.m_83124_(SOUTH, EAST, WEST);
                case WEST -> Shapes.m_83124_(WEST, NORTH, SOUTH);
                case UP -> UP;
               case DOWN -> DOWN;
           };
        }

        if (state.m_60734_() == SimpleFrames.FRAME_COVER_CORNER_BLOCK) {
            // Corner covers the named face plus one neighbour, for example NORTH with WEST. UP and
            // DOWN stay a single face.
            return switch (state.m_61143_(DIRECITON)) {
                case NORTH -> Shapes.m_83110_(NORTH, WEST);
                case EAST -> Shapes.m_83110_(EAST, NORTH);
                case SOUTH -> Shapes.m_83110_(SOUTH, EAST);
                case WEST -> Shapes.m_83110_(WEST, SOUTH);
                case UP -> UP;
                case DOWN -> DOWN;
            };
        }

        // A plain cover is only the named face.
        return switch (state.m_61143_(DIRECITON)) {
            case NORTH -> NORTH;
            case EAST -> EAST;
            case SOUTH -> SOUTH;
            case WEST -> WEST;
            case UP -> UP;
            case DOWN -> DOWN;
        };
    }
}
