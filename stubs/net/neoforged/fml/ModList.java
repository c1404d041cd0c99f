package net.neoforged.fml;
// Stand-in for ModList (not served here): the loaded mods.

import java.util.Set;

public class ModList {
    private static final ModList INSTANCE = new ModList();

    public Set<String> loaded = Set.of();

    public static ModList get() {
        return INSTANCE;
    }

    public boolean isLoaded(String modId) {
        return this.loaded.contains(modId);
    }
}
