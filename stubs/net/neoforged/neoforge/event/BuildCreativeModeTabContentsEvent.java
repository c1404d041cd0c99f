package net.neoforged.neoforge.event;
// Stand-in for BuildCreativeModeTabContentsEvent (not served here): a tab's entries.

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
    private final ResourceKey<CreativeModeTab> tabKey;
    private final List<ItemStack> entries;

    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey, List<ItemStack> entries) {
        this.tabKey = tabKey;
        this.entries = entries;
    }

    public ResourceKey<CreativeModeTab> getTabKey() {
        return this.tabKey;
    }

    public List<ItemStack> getParentEntries() {
        return this.entries;
    }

    /**
     * Visibility is ignored here, while NeoForge uses it to choose parent tab or search entries.
     */
    public void accept(ItemStack stack, CreativeModeTab.TabVisibility visibility) {
        this.entries.add(stack);
    }

    public void insertBefore(ItemStack existing, ItemStack stack, CreativeModeTab.TabVisibility visibility) {
        this.entries.add(this.entries.indexOf(existing), stack);
    }
}
