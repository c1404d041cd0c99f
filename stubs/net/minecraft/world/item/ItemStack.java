package net.minecraft.world.item;
// Stand-in for ItemStack (not served here): an item stack.

import net.minecraft.world.level.ItemLike;

public class ItemStack {
    private final Item item;

    public ItemStack(ItemLike item) {
        this.item = item.asItem();
    }

    public Item getItem() {
        return this.item;
    }
}
