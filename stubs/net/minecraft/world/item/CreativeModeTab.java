package net.minecraft.world.item;
// Stand-in for CreativeModeTab (not served here): a creative tab.
public class CreativeModeTab {
    public enum TabVisibility {
        PARENT_AND_SEARCH_TABS
    }
}
