/*
 * Drives right-clicks on frames through the Game helper and checks what taking a held block's look
 * changes. It covers the frame's TEXTURE_ID on the server and client levels, the states kept in
 * FrameBlockUtils.USED_STATES, and which entries of the BAKERY's BLOCK_CACHE are dropped. The last
 * test reads block states from NBT with ClientInit.toBlockState while System.err is captured.
 */
package com.solnovan.simpleframes;

import static com.solnovan.simpleframes.utility.FrameBlockUtils.TEXTURE_ID;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solnovan.simpleframes.utility.FrameBlockUtils;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.Test;

class TextureSyncTest {
    final Game game = new Game();
    final BlockPos pos = new BlockPos(0, 64, 0);

    @Test
    void rightClickHoldingStoneGivesTheFrameItsLookOnServerAndClient() {
        game.place(SimpleFrames.FRAME_BLOCK, pos, 0, 0);
        game.hold(Blocks.f_50069_);
        BlockState state = game.use(pos, InteractionHand.MAIN_HAND);

        // Holding stone sets only TEXTURE_ID, to 1, on the frame's default state.
        assertEquals(SimpleFrames.FRAME_BLOCK.m_49966_().m_61124_(TEXTURE_ID, 1), state);
        assertEquals(state, game.client.f_91073_.m_8055_(pos));
        assertEquals(List.of(Blocks.f_50069_.m_49966_()), FrameBlockUtils.USED_STATES);

        // The game calls the same hook on the client's level: there it changes nothing.
        game.hold(Blocks.f_50705_);
        // Calls the block's use hook directly, with the client level and a null hit result.
        state.m_60734_().m_6227_(state, game.client.f_91073_, pos, game.player, InteractionHand.MAIN_HAND, null);
        assertEquals(state, game.client.f_91073_.m_8055_(pos));
        assertEquals(List.of(Blocks.f_50069_.m_49966_()), FrameBlockUtils.USED_STATES);
    }

    @Test
    void aNewLookDropsOnlyItsCachedLookAndAnEmptyHandClearsTheCache() {
        BlockState bare = game.place(SimpleFrames.FRAME_BLOCK, pos, 0, 0);
        BlockState stone = bare.m_61124_(TEXTURE_ID, 1);
        // Before any look is recorded, getLook answers the frame state itself, and this call and
        // the next one fill the cache.
        assertEquals(stone, SimpleFrames.BAKERY.getLook(stone));
        SimpleFrames.BAKERY.getLook(bare);

        game.hold(Blocks.f_50069_);
        game.use(pos, InteractionHand.MAIN_HAND);
        // Only stone's entry was dropped, and bare, cached above, stays.
        assertEquals(Map.of(bare, bare), SimpleFrames.BAKERY.BLOCK_CACHE);
        assertEquals(Blocks.f_50069_.m_49966_(), SimpleFrames.BAKERY.getLook(stone));

        // A look already known sends no state to drop: the cache stays.
        game.place(SimpleFrames.FRAME_BLOCK, pos.m_7918_(1, 0, 0), 0, 0);
        game.use(pos.m_7918_(1, 0, 0), InteractionHand.MAIN_HAND);
        // The two entries are bare and stone, which the getLook call above cached again.
        assertEquals(2, SimpleFrames.BAKERY.BLOCK_CACHE.size());

        // Plants a wrong look so that the clearing below can be seen.
        SimpleFrames.BAKERY.BLOCK_CACHE.put(stone, Blocks.f_50705_.m_49966_());
        game.hold(null);
        // An empty hand leaves the state as it was but empties the whole cache.
        assertEquals(stone, game.use(pos, InteractionHand.MAIN_HAND));
        assertTrue(SimpleFrames.BAKERY.BLOCK_CACHE.isEmpty());
        assertEquals(Blocks.f_50069_.m_49966_(), SimpleFrames.BAKERY.getLook(stone));
    }

    @Test
    void toBlockStateWarnsOnBadValuesSkipsUnknownKeysAndGivesAirWithoutName() {
        CompoundTag properties = new CompoundTag();
        properties.m_128359_("on_x", "maybe");
        properties.m_128359_("colour", "red");
        // on_x has an unreadable value and colour is not a property of the block, so only
        // texture_id applies.
        properties.m_128359_("texture_id", "3");
        CompoundTag nbt = new CompoundTag();
        nbt.m_128359_("Name", "simpleframes:framed_partition");
        nbt.m_128365_("Properties", properties);

        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        // The finally block restores System.err even when the assertion fails.
        try {
            assertEquals(SimpleFrames.FRAME_PARTITION.m_49966_().m_61124_(TEXTURE_ID, 3), ClientInit.toBlockState(nbt));
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString().contains("Unable to read property: on_x with value: maybe"), log.toString());
        // Without a Name the result is air.
        assertEquals(Blocks.f_50016_.m_49966_(), ClientInit.toBlockState(new CompoundTag()));
    }
}
