// Stand-in for Minecraft 1.20.1 (not the game's code): an item.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public class Item {
    public Item(Item.Properties properties) {
    }

    /** Adds the item's own tooltip lines: a plain item has none. */
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    public static class Properties {
    }
}
