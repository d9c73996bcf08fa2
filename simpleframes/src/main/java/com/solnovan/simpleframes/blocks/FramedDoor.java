/*
 * Implements a door two cells tall as one block whose state holds an open flag, a direction and a
 * texture index. Placement sets only the direction, so the door starts closed with texture 0. A
 * main-hand use toggles the open flag with a sound. A use while m_20163_ is true goes to
 * FrameBlockUtils.updateAndSync instead, and the off hand reaches the parent. The shape is a slab
 * 2 units thick and 32 tall whose edge depends on direction and the open flag.
 */
package com.solnovan.simpleframes.blocks;

import com.solnovan.simpleframes.SimpleFrames;
import com.solnovan.simpleframes.utility.BlockCapture;
import com.solnovan.simpleframes.utility.FrameBlockUtils;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FramedDoor extends Block {

    /**
     * EAST spans x 0 to 2 and WEST spans x 14 to 16, while NORTH spans z 0 to 2 and SOUTH spans z
     * 14 to 16.
     */
    VoxelShape NORTH = m_49796_(0, 0, 0, 16, 32, 2);
    VoxelShape EAST = m_49796_(0, 0, 0,2, 32, 16);
    VoxelShape WEST = m_49796_(14, 0, 0,16, 32, 16);
    VoxelShape SOUTH = m_49796_(0, 0, 14,16, 32, 16);

    public FramedDoor() {
        super(BlockBehaviour.Properties.m_284310_().m_60978_(1.5F).m_60955_());
        // The default state sets all three properties declared in m_7926_.
        m_49959_(m_49965_().m_61090_().m_61124_(DoorBlock.f_52727_,false).m_61124_(DoorBlock.f_52726_,Direction.EAST).m_61124_(FrameBlockUtils.TEXTURE_ID, 0));
        // The closed and open model paths both register this block under door.
        SimpleFrames.STORAGE.REGISTRY.add(new BlockCapture("block/framed_door",this,"door"));
        SimpleFrames.STORAGE.REGISTRY.add(new BlockCapture("block/framed_door_open",this,"door"));
    }

    public boolean m_180643_(@NotNull BlockState state, @NotNull BlockGetter world, @NotNull BlockPos pos) {
        return false;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // When open, the slab turns a quarter: facing NORTH uses x 0 to 2, EAST uses z 0 to 2,
        // SOUTH uses x 14 to 16 and WEST uses z 14 to 16.
        if(state.m_61143_(DoorBlock.f_52727_)){
            return switch (state.m_61143_(DoorBlock.f_52726_)) {
                case NORTH -> EAST;
                case EAST -> NORTH;
                case SOUTH -> WEST;
                case WEST -> SOUTH;
                default -> null;
            };
        }
        // When closed, the slab lies on the edge the direction names; for example, EAST uses the
        // WEST field, which spans x 14 to 16.
        return switch (state.m_61143_(DoorBlock.f_52726_)) {
            case NORTH -> NORTH;
            case EAST -> WEST;
            case SOUTH -> SOUTH;
            case WEST -> EAST;
            default -> null;
        };
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(FrameBlockUtils.TEXTURE_ID);
        builder.m_61104_(DoorBlock.f_52727_);
        builder.m_61104_(DoorBlock.f_52726_);
    }

    @Nullable
    public BlockState m_5573_(@NotNull BlockPlaceContext ctx) {
        System.out.println(ctx.m_151260_());
        // Built from the default state rather than the parent's, so every placed door starts
        // closed with texture 0.
        return this.m_49966_().m_61124_(DoorBlock.f_52726_, ctx.m_8125_());
    }

    @Override
    public @NotNull InteractionResult m_6227_(@NotNull BlockState state, Level world, @NotNull BlockPos pos, @NotNull Player player, @NotNull InteractionHand hand, @NotNull BlockHitResult hit) {
        // This check comes first, so when m_20163_ is true neither hand toggles the door and only
        // updateAndSync runs.
        if(player.m_20163_()){
            FrameBlockUtils.updateAndSync(world, player, pos, state);
            return InteractionResult.CONSUME;
        }
        if(hand== InteractionHand.MAIN_HAND){
            // m_61124_ on the current state keeps direction and texture and flips only the open
            // flag. Closing plays f_12626_ and opening plays f_12627_.
            if(state.m_61143_(DoorBlock.f_52727_)){
                world.m_46597_(pos, state.m_61124_(DoorBlock.f_52727_, false));
                player.m_5496_(SoundEvents.f_12626_, 1.0F, 1.0F);
            }else {
                world.m_46597_(pos, state.m_61124_(DoorBlock.f_52727_, true));
                player.m_5496_(SoundEvents.f_12627_, 1.0F, 1.0F);
            }
            // The toggle consumes the click, so the held item is not also used.
            return InteractionResult.CONSUME;
        }

        // Only the off hand reaches the parent handling.
        return super.m_6227_(state,world,pos,player,hand,hit);
    }

    @Override
    public void m_6256_(BlockState blockState, Level world, BlockPos blockPos, Player player) {
        super.m_6256_(blockState, world, blockPos, player);
        // Takes the same updateAndSync path as the m_20163_ case, after the parent handler.
        FrameBlockUtils.updateAndSync(world, player, blockPos, blockState);
    }
}
