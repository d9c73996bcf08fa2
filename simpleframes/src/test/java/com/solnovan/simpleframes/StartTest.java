/*
 * Checks the state that the mod's start-up leaves behind. Every public static Block field of
 * SimpleFrames must be registered under an id derived from its name, with a block item and the
 * cutout-mipped layer. The one exception is the cascading frame, which must have no item. The
 * model-capture registry must hold 20 entries, including some known ones, and the cover block's
 * tooltip must append two lore lines.
 */
package com.solnovan.simpleframes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solnovan.simpleframes.blocks.BlockItemWithLore;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Block;

import org.junit.jupiter.api.Test;

class StartTest {
    final Game game = new Game();

    @Test
    void everyBlockIsRegisteredWithItsItemAndLayerAndCapturesAreRecorded() throws IllegalAccessException {
        int frames = 0;
        for (Field field : SimpleFrames.class.getFields()) {
            // The static check runs first so that get(null) is never tried on an instance field,
            // where it would throw.
            if (!Modifier.isStatic(field.getModifiers()) || !(field.get(null) instanceof Block block)) continue;
            // Only a leading frame_ becomes framed_: FRAME_BLOCK gives simpleframes:framed_block,
            // while CASCADING_FRAME_BLOCK stays cascading_frame_block.
            ResourceLocation id = new ResourceLocation("simpleframes", field.getName().toLowerCase().replaceFirst("^frame_", "framed_"));
            assertEquals(block, BuiltInRegistries.f_256975_.m_7745_(id), id.toString());
            if (block == SimpleFrames.CASCADING_FRAME_BLOCK) {
                assertNull(BuiltInRegistries.f_257033_.m_7745_(id));
                continue;
            }
            assertEquals(block, ((BlockItem) BuiltInRegistries.f_257033_.m_7745_(id)).m_40614_());
            assertEquals(RenderType.m_110457_(), ItemBlockRenderTypes.m_109282_(block.m_49966_()), id.toString());
            frames++;
        }
        // The count covers only blocks that passed the item and layer checks, so the cascading
        // frame is not among the 19.
        assertEquals(19, frames);

        // Each capture flattens to "capture kind idea", and a missing idea prints as null.
        List<String> captures = SimpleFrames.STORAGE.REGISTRY.stream().map(c -> c.capture + " " + c.kind + " " + c.idea).toList();
        assertEquals(20, captures.size());
        // containsAll ignores order and extra entries, so the size check above is what pins the
        // total.
        assertTrue(captures.containsAll(List.of("block/framed_block static null", "framed_carpet_block static null",
                "block/framed_big_block static-idea block/framed_huge_block", "block/framed_door door null", "block/framed_door_open door null")));
    }

    @Test
    void loreLinesComeAfterTheBaseLinesInAqua() {
        BlockItemWithLore item = (BlockItemWithLore) BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("simpleframes", "framed_cover_block"));
        List<Component> tooltip = new ArrayList<>(List.of(Component.m_237113_("Framed Cover")));
        item.m_7373_(new ItemStack(item), game.server, tooltip, TooltipFlag.f_256752_);

        assertEquals(List.of("Framed Cover", "Right-click holding a block to take its look", "Right-click again to make a corner, then an inset"),
                tooltip.stream().map(Component::getString).toList());
        // Index 2 is the second lore line, and its style must be aqua on the otherwise empty
        // style.
        assertEquals(Style.f_131099_.m_131140_(ChatFormatting.AQUA), tooltip.get(2).m_7383_());
    }
}
