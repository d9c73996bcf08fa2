/*
 * Builds every frame block once as a static field and, when the loader calls onInitialize,
 * registers each under the simpleframes namespace together with an item carrying lore. Static
 * fields initialise top to bottom, so the logger, the sync channel id, the capture store and the
 * look cache exist before any block constructor runs. The same key goes into the block registry
 * and the item registry, which is how other code finds a block's item by its id.
 */
package com.solnovan.simpleframes;

import com.solnovan.simpleframes.blocks.BlockItemWithLore;
import com.solnovan.simpleframes.blocks.FrameBigBlock;
import com.solnovan.simpleframes.blocks.FrameBlock;
import com.solnovan.simpleframes.blocks.FrameCarpetBlock;
import com.solnovan.simpleframes.blocks.FrameCoverBlock;
import com.solnovan.simpleframes.blocks.FramePanelBlock;
import com.solnovan.simpleframes.blocks.FramePartitionBlock;
import com.solnovan.simpleframes.blocks.FramedDoor;
import com.solnovan.simpleframes.blocks.ResizedFrameBlock;
import com.solnovan.simpleframes.utility.CaptureStorage;
import com.solnovan.simpleframes.utility.FrameBakery;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.phys.shapes.Shapes;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SimpleFrames implements ModInitializer {

    /**
     * Public so other classes of the mod can log under the "simpleframes" name.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger("simpleframes");

    /**
     * Channel id under which FrameBlockUtils.updateAndSync sends the look packet to each player,
     * so the receiving side has to listen on this same id.
     */
    public static final ResourceLocation SYNC_TEXTURE_PACKET = new ResourceLocation("simpleframes", "sync_texture");
    // Declared before the blocks: their constructors record captures in STORAGE.
    public static final CaptureStorage STORAGE = new CaptureStorage();
    /**
     * One look cache for the whole mod, and the tests clear its BLOCK_CACHE for every fresh Game.
     */
    public static final FrameBakery BAKERY = new FrameBakery();

    public static final Block FRAME_BLOCK = new FrameBlock("block/framed_block");
    public static final Block FRAME_RAMP_BLOCK = new FrameBlock("block/framed_ramp_block");
    /**
     * Shape sizes here are sixteenths of a block, so this slab is the lower half, 0 to 8 of 16.
     */
    public static final Block FRAME_SLAB_BLOCK = new ResizedFrameBlock("block/framed_slab_block", Block.m_49796_(0, 0, 0, 16, 8, 16));
    /**
     * Joins the lower half slab with the upper back quarter, z 8 to 16 above y 8, which the tests
     * see as two boxes.
     */
    public static final Block FRAME_STAIR_BLOCK = new ResizedFrameBlock("block/framed_stair_block", Shapes.m_83110_(Block.m_49796_(0, 0, 0, 16, 8, 16), Block.m_49796_(0, 8, 8, 16, 16, 16)));
    public static final Block FRAME_SPIKE_BLOCK = new ResizedFrameBlock("block/framed_spike_block", Block.m_49796_(4, 0, 4, 12, 16, 12));
    public static final Block FRAME_FENCE_BLOCK = new ResizedFrameBlock("block/framed_fence_block", Block.m_49796_(6, 0, 6, 10, 16, 10));
    public static final Block FRAME_HFENCE = new ResizedFrameBlock("block/framed_hfence", Block.m_49796_(0, 6, 6, 16, 10, 10));
    public static final Block FRAMED_CHEST = new ResizedFrameBlock("block/framed_chest", Block.m_49796_(1, 0, 1, 15, 14, 15));
    /**
     * A height of 24 of 16 makes this one and a half blocks tall, and the down variant on the next
     * line starts at -8, half a block below its cell.
     */
    public static final Block FRAME_UP_EXTENDED = new ResizedFrameBlock("block/framed_up_extended", Block.m_49796_(0, 0, 0, 16, 24, 16));
    public static final Block FRAME_DOWN_EXTENDED = new ResizedFrameBlock("block/framed_down_extended", Block.m_49796_(0, -8, 0, 16, 16, 16));
    /**
     * 32 of 16 spans two blocks each way, matching the 2x2x2 cube named in its lore.
     */
    public static final Block FRAME_BIG_BLOCK = new ResizedFrameBlock("block/framed_big_block", Block.m_49796_(0, 0, 0, 32, 32, 32));
    /**
     * 3 is the cube's edge in blocks, and the tests see the other 26 cells filled with
     * CASCADING_FRAME_BLOCK.
     */
    public static final Block FRAME_HUGE_BLOCK = new FrameBigBlock(3, "block/framed_huge_block");
    /**
     * A plain Block with no frame behaviour; it is registered on its own in onInitialize rather
     * than through register, so it gets no item.
     */
    public static final Block CASCADING_FRAME_BLOCK = new Block(BlockBehaviour.Properties.m_284310_().m_60978_(1.5f).m_60955_());
    public static final Block FRAME_PANEL_BLOCK = new FramePanelBlock("block/framed_panel_block");
    public static final Block FRAME_PARTITION = new FramePartitionBlock("block/framed_partition");
    /**
     * The three cover blocks share one class, and FrameCoverBlock tells them apart by comparing
     * the state's block with these fields, so each must stay a separate instance.
     */
    public static final Block FRAME_COVER_BLOCK = new FrameCoverBlock("block/framed_cover_block");
    public static final Block FRAME_COVER_CORNER_BLOCK = new FrameCoverBlock("block/framed_cover_corner_block");
    public static final Block FRAME_COVER_INSET_BLOCK = new FrameCoverBlock("block/framed_cover_inset_block");
    public static final Block FRAME_CARPET_BLOCK = new FrameCarpetBlock();
    public static final Block FRAMED_DOOR = new FramedDoor();

    @Override
    public void onInitialize() {
        // These ids become the registry paths, and the example host looks up framed_block by this
        // exact id.
        register("framed_block", FRAME_BLOCK);
        register("framed_ramp_block", FRAME_RAMP_BLOCK);
        register("framed_slab_block", FRAME_SLAB_BLOCK);
        register("framed_stair_block", FRAME_STAIR_BLOCK);
        register("framed_spike_block", FRAME_SPIKE_BLOCK);
        register("framed_fence_block", FRAME_FENCE_BLOCK);
        register("framed_hfence", FRAME_HFENCE);
        register("framed_chest", FRAMED_CHEST);
        register("framed_up_extended", FRAME_UP_EXTENDED);
        register("framed_down_extended", FRAME_DOWN_EXTENDED);
        // Extra strings are appended as lore lines after the common first line.
        register("framed_big_block", FRAME_BIG_BLOCK, "Fills a 2x2x2 cube");
        register("framed_huge_block", FRAME_HUGE_BLOCK, "Fills a 3x3x3 cube");
        Registry.m_122965_(BuiltInRegistries.f_256975_, new ResourceLocation("simpleframes", "cascading_frame_block"), CASCADING_FRAME_BLOCK);
        register("framed_panel_block", FRAME_PANEL_BLOCK);
        register("framed_partition", FRAME_PARTITION);
        register("framed_cover_block", FRAME_COVER_BLOCK, "Right-click again to make a corner, then an inset");
        register("framed_cover_corner_block", FRAME_COVER_CORNER_BLOCK);
        register("framed_cover_inset_block", FRAME_COVER_INSET_BLOCK);
        register("framed_carpet_block", FRAME_CARPET_BLOCK);
        register("framed_door", FRAMED_DOOR, "Sneak to change its look");
        LOGGER.info("Hello Fabric world!");
    }

    /**
     * Registers the block and, under the same id, its item; every item's lore starts with the
     * line that says how a frame takes a look.
     */
    private static void register(String id, Block block, String... lore) {
        ResourceLocation key = new ResourceLocation("simpleframes", id);
        Registry.m_122965_(BuiltInRegistries.f_256975_, key, block);
        // List.of is immutable, so it is copied into an ArrayList before the extra lines are
        // added; with no lore the list holds only the first line, and framed_door gets two lines.
        List<String> lines = new ArrayList<>(List.of("Right-click holding a block to take its look"));
        lines.addAll(List.of(lore));
        Registry.m_122965_(BuiltInRegistries.f_257033_, key, new BlockItemWithLore(block, new Item.Properties(), lines));
    }
}
