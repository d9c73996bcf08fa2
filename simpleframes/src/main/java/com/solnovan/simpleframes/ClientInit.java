/*
 * Sets up the client side: a receiver for SimpleFrames.SYNC_TEXTURE_PACKET that decodes a list of
 * block states and, optionally, one placement, plus one render type for each frame block. All
 * decoding happens inside the receiver callback. World edits, FrameBlockUtils.USED_STATES and
 * SimpleFrames.BAKERY.BLOCK_CACHE are changed only inside client.execute tasks. toBlockState
 * rebuilds a BlockState from a name-and-properties compound, and withProperty applies one property
 * at a time.
 */
package com.solnovan.simpleframes;

import com.solnovan.simpleframes.utility.FrameBlockUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;

public class ClientInit implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // The buffer must be read in exactly the order it was written: a flag, then a compound
        // whose "states" entry lists state compounds, then, only when the flag is true, a position
        // and two more compounds. Reading out of order or skipping a field would misparse every
        // value after it.
        ClientPlayNetworking.registerGlobalReceiver(SimpleFrames.SYNC_TEXTURE_PACKET, (client, handler, byteBuf, responseHandler) -> {
            boolean shouldPlace = byteBuf.readBoolean();
            var compound = byteBuf.m_130260_();
            // The "states" entry is cast to ListTag and each element to CompoundTag, so a packet
            // with any other shape throws ClassCastException here.
            ListTag list = (ListTag) compound.m_128423_("states");
            List<BlockState> states = new ArrayList<>();
            for (var element : list) {
                states.add(toBlockState((CompoundTag) element));
            }

            if (shouldPlace) {
                // These reads stay outside the lambda, so the values are taken from the buffer in
                // the callback itself rather than when the queued task later runs.
                BlockPos newPos = byteBuf.m_130135_();
                CompoundTag newState = byteBuf.m_130260_();
                CompoundTag invalidatedState = byteBuf.m_130260_();
                client.execute(() -> {
                    client.f_91073_.m_46597_(newPos, toBlockState(newState));
                    // A stored state is evicted only when the sender supplied one, so a placement
                    // drops at most one cache entry. The non-placing case below clears the whole
                    // cache instead.
                    if (invalidatedState != null) SimpleFrames.BAKERY.BLOCK_CACHE.remove(toBlockState(invalidatedState));
                });
            }

            // This task is queued after the placement task above, so the new state is already set
            // in the client world when USED_STATES is replaced. Without a placement, all of
            // BLOCK_CACHE is emptied so no entry outlives the new state list.
            client.execute(() -> {
                FrameBlockUtils.USED_STATES = states;
                if (!shouldPlace) SimpleFrames.BAKERY.BLOCK_CACHE.clear();
            });
        });

        // Every frame block gets the same RenderType.m_110457_() layer; a new frame block needs
        // its own line here to render with it.
        BlockRenderLayerMap.INSTANCE.putBlock(SimpleFrames.FRAME_STAIR_BLOCK, RenderType.m_110457_());
        BlockRenderLayerMap.INSTANCE.putBlock(SimpleFrames.FRAME_BIG_BLOCK, RenderType.m_110457_());
        BlockRenderLayerMap.INSTANCE.putBlock(SimpleFrames.FRAME_CARPET_BLOCK, RenderType.m_110457_());
        BlockRenderLayerMap.INSTANCE.putBlock(SimpleFrames.FRAME_COVER_BLOCK, RenderType.m_110457_());
        BlockRenderLayerMap.INSTANCE.putBlock(SimpleFrames.FRAMED_CHEST, RenderType.m_110457_());
        BlockRenderLayerMap.INSTANCE.putBlock(SimpleFrames.FRAMED_DOOR, RenderType.m_110457_());
        BlockRenderLayerMap.INSTANCE.putBlock(SimpleFrames.FRAME_FENCE_BLOCK, RenderType.m_110457_());
        BlockRenderLayerMap.INSTANCE.putBlock(SimpleFrames.FRAME_PANEL_BLOCK, RenderType.m_110457_());
        BlockRenderLayerMap.INSTANCE.putBlock(SimpleFrames.FRAME_PARTITION, RenderType.m_110457_());
        BlockRenderLayerMap.INSTANCE.putBlock(SimpleFrames.FRAME_SLAB_BLOCK, RenderType.m_110457_());
        BlockRenderLayerMap.INSTANCE.putBlock(SimpleFrames.FRAME_SPIKE_BLOCK, RenderType.m_110457_());
        BlockRenderLayerMap.INSTANCE.putBlock(SimpleFrames.FRAME_STAIR_BLOCK, RenderType.m_110457_());
        BlockRenderLayerMap.INSTANCE.putBlock(SimpleFrames.FRAME_HUGE_BLOCK, RenderType.m_110457_());
        BlockRenderLayerMap.INSTANCE.putBlock(SimpleFrames.FRAME_RAMP_BLOCK, RenderType.m_110457_());
        BlockRenderLayerMap.INSTANCE.putBlock(SimpleFrames.FRAME_DOWN_EXTENDED, RenderType.m_110457_());
        BlockRenderLayerMap.INSTANCE.putBlock(SimpleFrames.FRAME_UP_EXTENDED, RenderType.m_110457_());
        BlockRenderLayerMap.INSTANCE.putBlock(SimpleFrames.FRAME_HFENCE, RenderType.m_110457_());
        BlockRenderLayerMap.INSTANCE.putBlock(SimpleFrames.FRAME_COVER_INSET_BLOCK, RenderType.m_110457_());
        BlockRenderLayerMap.INSTANCE.putBlock(SimpleFrames.FRAME_COVER_CORNER_BLOCK, RenderType.m_110457_());
        BlockRenderLayerMap.INSTANCE.putBlock(SimpleFrames.FRAME_RAMP_BLOCK, RenderType.m_110457_());
        BlockRenderLayerMap.INSTANCE.putBlock(SimpleFrames.FRAME_BLOCK, RenderType.m_110457_());
    }

    /**
     * Rebuilds a state from a compound with a "Name" string and an optional "Properties" compound.
     * If the Name check fails, it returns the default state of Blocks.f_50016_. Otherwise it
     * starts from the named block's default state and applies each listed property the block
     * defines, skipping unknown keys silently. Example: Name "minecraft:oak_stairs" with
     * Properties {facing: "east"} gives the default oak stairs state with facing set to east, and
     * every other property left at its default.
     */
    public static BlockState toBlockState(CompoundTag nbt) {
        if (!nbt.m_128425_("Name", 8)) {
            return Blocks.f_50016_.m_49966_();
        } else {
            Block block = BuiltInRegistries.f_256975_.m_7745_(new ResourceLocation(nbt.m_128461_("Name")));
            BlockState blockState = block.m_49966_();
            if (nbt.m_128425_("Properties", 10)) {
                CompoundTag properties = nbt.m_128469_("Properties");
                StateDefinition<Block, BlockState> stateManager = block.m_49965_();

                for (String key : properties.m_128431_()) {
                    Property<?> property = stateManager.m_61081_(key);
                    if (property != null) {
                        blockState = withProperty(blockState, property, key, properties, nbt);
                    }
                }
            }

            return blockState;
        }
    }

    /**
     * Parses the string value for key through the property and sets it on state. A value the
     * property cannot parse is logged together with the whole root compound, and the state comes
     * back unchanged, so one bad entry does not discard the others. Property and Comparable are
     * raw here so the parsed value can be passed back without matching the property's type
     * parameter.
     */
    private static BlockState withProperty(BlockState state, Property property, String key, CompoundTag properties, CompoundTag root) {
        Optional<?> optional = property.m_6215_(properties.m_128461_(key));
        if (optional.isPresent()) {
            return (BlockState) state.m_61124_(property, (Comparable)optional.get());
        } else {
            SimpleFrames.LOGGER.warn("Unable to read property: {} with value: {} for blockstate: {}", key, properties.m_128461_(key), root.toString());
            return state;
        }
    }
}
