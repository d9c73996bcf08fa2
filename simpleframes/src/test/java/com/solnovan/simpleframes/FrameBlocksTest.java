/*
 * JUnit checks of the frame blocks, driven through a Game helper that places blocks with a chosen
 * yaw and pitch, right-clicks them and reads back the server state. Each test gets its own Game,
 * whose constructor empties USED_STATES and the look cache, so look ids start at 1 in every test.
 * The checks cover which way placed blocks face, the cover's steps to corner and inset, the door,
 * and the big and huge blocks filling and clearing their cube. They also check that the click is
 * consumed when a look is taken and that several outlines have exact boxes.
 */
package com.solnovan.simpleframes;

import static com.solnovan.simpleframes.blocks.FrameCoverBlock.DIRECTION;
import static com.solnovan.simpleframes.utility.FrameBlockUtils.TEXTURE_ID;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solnovan.simpleframes.blocks.FramePartitionBlock;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.CollisionContext;

import org.junit.jupiter.api.Test;

class FrameBlocksTest {
    // Yaw 0 looks south, 90 west, 180 north, -90 east; pitch -90 looks up.
    final Game game = new Game();
    final BlockPos pos = new BlockPos(0, 64, 0);

    @Test
    void placementFollowsWhereThePlayerLooks() {
        // Looking east or west makes ON_X true, and looking north makes it false.
        assertEquals(true, game.place(SimpleFrames.FRAME_PARTITION, pos, -90, 0).m_61143_(FramePartitionBlock.ON_X));
        assertEquals(true, game.place(SimpleFrames.FRAME_PARTITION, pos, 90, 0).m_61143_(FramePartitionBlock.ON_X));
        assertEquals(false, game.place(SimpleFrames.FRAME_PARTITION, pos, 180, 0).m_61143_(FramePartitionBlock.ON_X));
        assertEquals(Direction.WEST, game.place(SimpleFrames.FRAME_COVER_BLOCK, pos, 90, 0).m_61143_(DIRECTION));
        // A pitch of -90 gives UP.
        assertEquals(Direction.UP, game.place(SimpleFrames.FRAME_COVER_BLOCK, pos, 0, -90).m_61143_(DIRECTION));
        assertEquals(Direction.UP, game.place(SimpleFrames.FRAME_PANEL_BLOCK, pos, 0, -90).m_61143_(DirectionalBlock.f_52588_));
        assertEquals(SimpleFrames.FRAMED_DOOR.m_49966_().m_61124_(DoorBlock.f_52726_, Direction.SOUTH),
                game.place(SimpleFrames.FRAMED_DOOR, pos, 0, -60));
    }

    @Test
    void coverTurnsToCornerThenInsetAndOtherwiseTakesTheLook() {
        game.place(SimpleFrames.FRAME_COVER_BLOCK, pos, 180, 0);
        game.hold(Blocks.f_50069_);
        game.player.m_146922_(180);
        // Facing north at a north cover, the click takes the stone's look instead of stepping, and
        // TEXTURE_ID becomes 1 because stone is the first used state.
        assertEquals(SimpleFrames.FRAME_COVER_BLOCK.m_49966_().m_61124_(DIRECTION, Direction.NORTH).m_61124_(TEXTURE_ID, 1),
                game.use(pos, InteractionHand.MAIN_HAND));

        game.player.m_146922_(90);
        // Turning west steps to the corner; the new state is built from the corner's default state
        // with only DIRECTION copied, so the look taken above is dropped.
        assertEquals(SimpleFrames.FRAME_COVER_CORNER_BLOCK.m_49966_().m_61124_(DIRECTION, Direction.NORTH), game.use(pos, InteractionHand.MAIN_HAND));
        game.player.m_146922_(-90);
        assertEquals(SimpleFrames.FRAME_COVER_INSET_BLOCK.m_49966_().m_61124_(DIRECTION, Direction.NORTH), game.use(pos, InteractionHand.MAIN_HAND));
        // Only the two steps played a sound, and taking the look played none.
        assertEquals(List.of(SoundEvents.f_11998_, SoundEvents.f_11998_), game.sounds);
    }

    @Test
    void doorOpensAndClosesWithItsSoundsAndSneakingOnlyChangesTheLook() {
        BlockState closed = game.place(SimpleFrames.FRAMED_DOOR, pos, 180, 0);
        BlockState open = closed.m_61124_(DoorBlock.f_52727_, true);
        assertEquals(open, game.use(pos, InteractionHand.MAIN_HAND));
        // Opening consumes the click, and the off-hand click on the next line leaves the door
        // open.
        assertEquals(InteractionResult.CONSUME, game.result);
        assertEquals(open, game.use(pos, InteractionHand.OFF_HAND));
        assertEquals(closed, game.use(pos, InteractionHand.MAIN_HAND));
        assertEquals(List.of(SoundEvents.f_12627_, SoundEvents.f_12626_), game.sounds);

        // Sneaking with a block in hand changes only TEXTURE_ID, and the door stays closed.
        game.player.m_20260_(true);
        game.hold(Blocks.f_50069_);
        assertEquals(closed.m_61124_(TEXTURE_ID, 1), game.use(pos, InteractionHand.MAIN_HAND));
    }

    @Test
    void bigAndHugeBlocksFillTheirCubeAndBreakingClearsIt() {
        BlockPos corner = pos.m_7918_(1, 1, 1);
        game.server.m_46597_(corner, Blocks.f_50069_.m_49966_());
        // The stone at (1, 1, 1) lies inside both the 2 cube and the 3 cube, so both placements
        // are refused and the stone is left as it was.
        assertNull(game.place(SimpleFrames.FRAME_BIG_BLOCK, pos, 0, 0));
        assertNull(game.place(SimpleFrames.FRAME_HUGE_BLOCK, pos, 0, 0));
        assertEquals(Blocks.f_50069_.m_49966_(), game.server.m_8055_(corner));
        game.server.m_46961_(corner, true);

        BlockState big = game.place(SimpleFrames.FRAME_BIG_BLOCK, pos, 0, 0);
        assertCube(2, Blocks.f_50375_);
        game.server.m_46961_(pos, true);
        // The removal hook is called directly with the state that stood at pos, and the check
        // after it covers the other seven cells.
        big.m_60734_().m_6786_(game.server, pos, big);
        assertCube(2, Blocks.f_50016_);

        BlockState huge = game.place(SimpleFrames.FRAME_HUGE_BLOCK, pos, 0, 0);
        assertCube(3, SimpleFrames.CASCADING_FRAME_BLOCK);
        // Breaking as a player clears all 27 cells, the origin included.
        huge.m_60734_().m_5707_(game.server, pos, huge, game.player);
        assertCube(3, Blocks.f_50016_);
        assertEquals(Blocks.f_50016_.m_49966_(), game.server.m_8055_(pos));
    }

    @Test
    void takingALookConsumesTheClickSoTheHeldBlockIsNotAlsoPlaced() {
        game.hold(Blocks.f_50069_);
        for (Block frame : List.of(SimpleFrames.FRAME_CARPET_BLOCK, SimpleFrames.FRAME_HUGE_BLOCK)) {
            game.place(frame, pos, 0, 0);
            game.use(pos, InteractionHand.MAIN_HAND);
            // The block's name is the failure message, so a failure shows which frame did not
            // consume the click.
            assertEquals(InteractionResult.CONSUME, game.result, frame.toString());
        }
    }

    /**
     * Skips the origin cell, so factor 2 checks 7 cells and factor 3 checks 26.
     */
    private void assertCube(int factor, Block others) {
        for (int i = 0; i < factor; i++)
            for (int j = 0; j < factor; j++)
                for (int k = 0; k < factor; k++)
                    if (i + j + k > 0) assertEquals(others, game.server.m_8055_(pos.m_7918_(i, j, k)).m_60734_());
    }

    @Test
    void outlines() {
        // Built from the same float literals as the shapes, since 0.1 as a double divided by 16
        // differs from the float value the sheets were made with.
        double sheet = 0.1f / 16.0;
        AABB north = new AABB(0, 0, 0, 1, 1, sheet);
        AABB west = new AABB(0, 0, 0, sheet, 1, 1);
        AABB east = new AABB(15.9f / 16.0, 0, 0, 1, 1, 1);
        assertEquals(List.of(north), boxes(SimpleFrames.FRAME_COVER_BLOCK.m_49966_().m_61124_(DIRECTION, Direction.NORTH)));
        // List order counts: the corner for NORTH gives the north sheet, then the west one.
        assertEquals(List.of(north, west), boxes(SimpleFrames.FRAME_COVER_CORNER_BLOCK.m_49966_().m_61124_(DIRECTION, Direction.NORTH)));
        assertEquals(List.of(north, west, east), boxes(SimpleFrames.FRAME_COVER_INSET_BLOCK.m_49966_().m_61124_(DIRECTION, Direction.NORTH)));
        assertEquals(List.of(new AABB(0, 0.75, 0, 1, 1, 1)), boxes(SimpleFrames.FRAME_PANEL_BLOCK.m_49966_().m_61124_(DirectionalBlock.f_52588_, Direction.UP)));
        // Without ON_X the wall is thin along z, from 6/16 = 0.375 to 10/16 = 0.625.
        assertEquals(List.of(new AABB(0, 0, 0.375, 1, 1, 0.625)), boxes(SimpleFrames.FRAME_PARTITION.m_49966_().m_61124_(FramePartitionBlock.ON_X, false)));
        // An open north-facing door is a 2/16 slab against x = 0, two blocks tall.
        assertEquals(List.of(new AABB(0, 0, 0, 0.125, 2, 1)), boxes(SimpleFrames.FRAMED_DOOR.m_49966_()
                .m_61124_(DoorBlock.f_52726_, Direction.NORTH).m_61124_(DoorBlock.f_52727_, true)));
        assertEquals(List.of(new AABB(0, 0, 0, 1, 0.5, 1), new AABB(0, 0.5, 0.5, 1, 1, 1)), boxes(SimpleFrames.FRAME_STAIR_BLOCK.m_49966_()));
        // Checks that the huge block's outline includes one box spanning three blocks each way.
        assertTrue(boxes(SimpleFrames.FRAME_HUGE_BLOCK.m_49966_()).contains(new AABB(0, 0, 0, 3, 3, 3)));
    }

    private List<AABB> boxes(BlockState state) {
        return state.m_60734_().m_5940_(state, game.server, pos, CollisionContext.m_82749_()).m_83299_();
    }
}
