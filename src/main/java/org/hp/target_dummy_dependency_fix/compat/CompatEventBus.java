/*
 * Holds one static event bus reference: set stores it and get returns it, giving null until set
 * runs.
 */
package org.hp.target_dummy_dependency_fix.compat;

import net.neoforged.bus.api.IEventBus;

public final class CompatEventBus {
    private static IEventBus modEventBus;

    private CompatEventBus() {
    }

    public static IEventBus get() {
        return modEventBus;
    }

    public static void set(IEventBus eventBus) {
        modEventBus = eventBus;
    }
}
