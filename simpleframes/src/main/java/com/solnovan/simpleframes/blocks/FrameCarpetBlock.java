/*
 * The carpet form of the frame block keeps CarpetBlock's behaviour but adds
 * FrameBlockUtils.TEXTURE_ID, which starts at 0. It registers itself under the fixed capture name
 * "framed_carpet_block". Use and m_6256_ calls sync the texture through
 * FrameBlockUtils.updateAndSync, as FrameBlock does.
 */
package com.solnovan.simpleframes.blocks;

import com.solnovan.simpleframes.SimpleFrames;
import com.solnovan.simpleframes.utility.BlockCapture;
import com.solnovan.simpleframes.utility.FrameBlockUtils;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CarpetBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class FrameCarpetBlock extends CarpetBlock {
    public FrameCarpetBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_60978_(1.5f).m_60955_());
        // Setting TEXTURE_ID here depends on m_7926_ below, which ran while the parent constructor
        // built the state definition.
        this.m_49959_(this.m_49965_().m_61090_().m_61124_(FrameBlockUtils.TEXTURE_ID, 0));
        // Because the capture name is fixed, every instance of this class registers under the same
        // name.
        SimpleFrames.STORAGE.REGISTRY.add(new BlockCapture("framed_carpet_block", this, "static"));
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // Whatever state CarpetBlock chooses for placement, the texture is reset to 0.
        return super.m_5573_(ctx).m_61124_(FrameBlockUtils.TEXTURE_ID, 0);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // The builder receives TEXTURE_ID, the property that the constructor and placement both
        // set.
        builder.m_61104_(FrameBlockUtils.TEXTURE_ID);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        FrameBlockUtils.updateAndSync(world, player, pos, state);
        // Unlike FrameBlock, the CarpetBlock handler runs after the sync. The click is consumed, so
        // the held block is not also placed.
        super.m_6227_(state, world, pos, player, hand, hit);
        return InteractionResult.CONSUME;
    }

    @Override
    public void m_6256_(BlockState state, Level world, BlockPos pos, Player player) {
        // The parent runs first and the sync second, the same order FrameBlock uses.
        super.m_6256_(state, world, pos, player);
        FrameBlockUtils.updateAndSync(world, player, pos, state);
    }
}
