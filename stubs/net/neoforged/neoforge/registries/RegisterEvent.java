package net.neoforged.neoforge.registries;
// Stand-in for RegisterEvent (not served here): a registry to fill.

import net.minecraft.core.MappedRegistry;
import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {
    final MappedRegistry<?> registry;

    public RegisterEvent(MappedRegistry<?> registry) {
        this.registry = registry;
    }
}
