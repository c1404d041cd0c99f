package net.minecraft.world.level;
// Stand-in for ItemLike (not served here): an item source.

import net.minecraft.world.item.Item;

public interface ItemLike {
    Item asItem();
}
