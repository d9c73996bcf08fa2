/*
 * A full frame block whose states carry FrameBlockUtils.TEXTURE_ID, which is 0 in the default
 * state and in every state it places. Building an instance registers it in
 * SimpleFrames.STORAGE.REGISTRY under the given capture name. A use and an m_6256_ call both pass
 * the world, player, position and state to FrameBlockUtils.updateAndSync.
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
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class FrameBlock extends Block {
    public FrameBlock(String capture) {
        super(BlockBehaviour.Properties.m_284310_().m_60978_(1.5f).m_60955_());
        // TEXTURE_ID can be set here only because m_7926_ has already added it while the parent
        // constructor built the state definition.
        this.m_49959_(this.m_49965_().m_61090_().m_61124_(FrameBlockUtils.TEXTURE_ID, 0));
        // Registration happens once per instance, and every block of this class registers with
        // "static" as its third BlockCapture value.
        SimpleFrames.STORAGE.REGISTRY.add(new BlockCapture(capture, this, "static"));
    }

    @Override
    public float m_7749_(BlockState state, BlockGetter world, BlockPos pos) {
        // Returns 1 for every state and position, whatever surrounds the block.
        return 1f;
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        // Placed frames always start at texture 0, whatever state the parent picks for the
        // context.
        return super.m_5573_(ctx).m_61124_(FrameBlockUtils.TEXTURE_ID, 0);
    }


    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FrameBlockUtils.TEXTURE_ID);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The parent handler is never called, so after the sync the click is consumed and nothing
        // else reacts to it.
        FrameBlockUtils.updateAndSync(world, player, pos, state);
        return InteractionResult.CONSUME;
    }


    @Override
    public void m_6256_(BlockState state, Level world, BlockPos pos, Player player) {
        super.m_6256_(state, world, pos, player);
        FrameBlockUtils.updateAndSync(world, player, pos, state);
    }

    @Override
    public void m_6786_(LevelAccessor world, BlockPos pos, BlockState state) {
        super.m_6786_(world, pos, state);
    }
}
