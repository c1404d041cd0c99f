package net.minecraft.world.item;
// Stand-in for Item (not served here): an item.

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    /**
     * Takes id-less properties; Minecraft's constructor throws.
     */
    public Item(Properties properties) {
    }

    @Override
    public Item asItem() {
        return this;
    }

    public static class Properties {
        public Properties setId(ResourceKey<Item> id) {
            return this;
        }
    }
}
