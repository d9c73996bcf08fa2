// Stand-in for Minecraft 1.20.1 (not the game's code): a stack of one item.
package net.minecraft.world.item;

public class ItemStack {
    /** The empty stack holds air, a plain item. */
    public static final ItemStack f_41583_ = new ItemStack(new Item(new Item.Properties()));
    private final Item item;

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item m_41720_() {
        return item;
    }
}
