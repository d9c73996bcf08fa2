package com.solnovan.simpleframes.utility;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.BlockState;

/**
 * The client's look cache: from a frame state to the state whose look it is drawn with.
 */
public class FrameBakery {
    public final Map<BlockState, BlockState> BLOCK_CACHE = new HashMap<>();

    /**
     * TEXTURE_ID 0, or an id with no used state yet, gives the frame state itself; id k gives
     * FrameBlockUtils.USED_STATES.get(k - 1). The answer stays cached until the sync drops it.
     */
    public BlockState getLook(BlockState frame) {
        return BLOCK_CACHE.computeIfAbsent(frame, state -> {
            int id = state.m_61143_(FrameBlockUtils.TEXTURE_ID);
            return id == 0 || id > FrameBlockUtils.USED_STATES.size() ? state : FrameBlockUtils.USED_STATES.get(id - 1);
        });
    }
}
