/*
 * NeoForge mod entry point; its constructor hands the injected mod event bus to CompatEventBus for
 * later CompatEventBus.get calls.
 */
package org.hp.target_dummy_dependency_fix;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

import org.hp.target_dummy_dependency_fix.compat.CompatEventBus;

@Mod(TargetDummyDependencyFix.MOD_ID)
public final class TargetDummyDependencyFix {
    public static final String MOD_ID = "target_dummy_dependency_fix";

    public TargetDummyDependencyFix(IEventBus modEventBus) {
        CompatEventBus.set(modEventBus);
    }
}
