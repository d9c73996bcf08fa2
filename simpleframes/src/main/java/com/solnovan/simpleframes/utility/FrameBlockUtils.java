/*
 * Handles a frame taking a look on the server. The held block's default state is kept in the
 * growing list USED_STATES, the frame's TEXTURE_ID is set to that state's 1-based index, and every
 * player in the level is sent one packet. The packet starts with a boolean: true is followed by
 * the used-states tag, the position, the new state tag and then that tag again or null, while
 * false is followed by the used-states tag alone. Readers must follow the same order.
 */
package com.solnovan.simpleframes.utility;

import com.solnovan.simpleframes.SimpleFrames;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * The frames' look: TEXTURE_ID 0 is the bare frame, k is USED_STATES.get(k - 1).
 */
public class FrameBlockUtils {
    /**
     * Ids run from 0 to 255, with 0 meaning the bare frame.
     */
    public static final IntegerProperty TEXTURE_ID = IntegerProperty.m_61631_("texture_id", 0, 255);
    public static List<BlockState> USED_STATES = new ArrayList<>();

    /**
     * On the server: a block item in the main hand gives the frame at pos that block's look, and
     * every player of the level gets the used states, in the order ClientInit reads them.
     */
    public static void updateAndSync(Level world, Player player, BlockPos pos, BlockState state) {
        if (world.f_46443_) return;
        FriendlyByteBuf buf = PacketByteBufs.create();
        if (player.m_21205_().m_41720_() instanceof BlockItem item) {
            // Takes the default state, so every state of one block maps to the same look.
            BlockState look = item.m_40614_().m_49966_();
            boolean isNew = !USED_STATES.contains(look);
            if (isNew) USED_STATES.add(look);
            // Only new looks are appended, so an index never moves: stone first gives id 1, oak
            // planks next gives id 2, and stone again reuses id 1.
            BlockState newState = state.m_61124_(TEXTURE_ID, USED_STATES.indexOf(look) + 1);
            world.m_46597_(pos, newState);
            buf.writeBoolean(true);
            buf.m_130079_(usedStatesTag());
            buf.m_130064_(pos);
            CompoundTag newStateTag = NbtUtils.m_129202_(newState);
            buf.m_130079_(newStateTag);
            // The state tag is written a second time only when the look was just added; otherwise
            // null takes its place.
            buf.m_130079_(isNew ? newStateTag : null);
        } else {
            buf.writeBoolean(false);
            buf.m_130079_(usedStatesTag());
        }
        for (ServerPlayer receiver : PlayerLookup.world((ServerLevel) world)) {
            ServerPlayNetworking.send(receiver, SimpleFrames.SYNC_TEXTURE_PACKET, buf);
        }
    }

    private static CompoundTag usedStatesTag() {
        ListTag states = new ListTag();
        for (BlockState used : USED_STATES) states.add(NbtUtils.m_129202_(used));
        CompoundTag compound = new CompoundTag();
        compound.m_128365_("states", states);
        return compound;
    }
}
