package com.solnovan.simpleframes;

import com.solnovan.simpleframes.utility.FrameBlockUtils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The host's part for the tests: the mod started once as the loader starts it, then a fresh server
 * level with one player (who notes the sounds played) and a fresh client level.
 */
final class Game {
    static {
        new SimpleFrames().onInitialize();
        new ClientInit().onInitializeClient();
    }

    final ServerLevel server = new ServerLevel();
    final Minecraft client = Minecraft.m_91087_();
    final List<SoundEvent> sounds = new ArrayList<>();
    final ServerPlayer player = new ServerPlayer() {
        @Override
        public void m_5496_(SoundEvent sound, float volume, float pitch) {
            sounds.add(sound);
        }
    };
    InteractionResult result;

    Game() {
        server.m_6907_().add(player);
        client.f_91073_ = new ClientLevel();
        FrameBlockUtils.USED_STATES = new ArrayList<>();
        SimpleFrames.BAKERY.BLOCK_CACHE.clear();
    }

    /** Places the block as the game does, with the player looking along yaw and pitch; null if refused. */
    BlockState place(Block block, BlockPos pos, float yaw, float pitch) {
        player.m_146922_(yaw);
        player.m_146926_(pitch);
        BlockState state = block.m_5573_(new BlockPlaceContext(server, player, pos));
        if (state == null) return null;
        server.m_46597_(pos, state);
        block.m_6402_(server, pos, state, player, new ItemStack(new BlockItem(block, new Item.Properties())));
        return state;
    }

    /** Puts the block's item, or nothing for null, in the main hand. */
    void hold(Block block) {
        player.m_21008_(InteractionHand.MAIN_HAND, block == null ? ItemStack.f_41583_ : new ItemStack(new BlockItem(block, new Item.Properties())));
    }

    /**
     * Right-clicks the block at pos, keeps the result (the game uses the held item after a PASS), lets
     * the client run its tasks and answers the server's state.
     */
    BlockState use(BlockPos pos, InteractionHand hand) {
        BlockState state = server.m_8055_(pos);
        result = state.m_60734_().m_6227_(state, server, pos, player, hand, null);
        client.m_91398_();
        return server.m_8055_(pos);
    }
}
