/*
 * A block item whose tooltip gains fixed extra lines after the standard ones, with each string in
 * lore shown as one aqua line in list order.
 */
package com.solnovan.simpleframes.blocks;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

import org.jetbrains.annotations.Nullable;

public class BlockItemWithLore extends BlockItem {
    /**
     * Read on every tooltip build, so it must not be null; an empty list adds no lines.
     */
    List<String> lore;

    public BlockItemWithLore(Block block, Item.Properties settings, List<String> lore) {
        super(block, settings);
        this.lore = lore;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag context) {
        super.m_7373_(stack, world, tooltip, context);
        tooltip.addAll(lore.stream().map(Component::m_237113_).map(text -> text.m_130948_(Style.f_131099_.m_131140_(ChatFormatting.AQUA))).toList());
    }
}
