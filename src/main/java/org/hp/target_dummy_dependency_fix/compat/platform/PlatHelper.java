/*
 * Answers platform questions for NeoForge (physical side, development or production, whether a mod
 * is loaded) and hooks common-setup callbacks onto the shared compat event bus; the platform is
 * always reported as NEOFORGE.
 */
package org.hp.target_dummy_dependency_fix.compat.platform;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModList;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;

import org.hp.target_dummy_dependency_fix.compat.CompatEventBus;

public final class PlatHelper {
    private PlatHelper() {
    }

    public static Side getPhysicalSide() {
        return FMLEnvironment.getDist() == Dist.CLIENT ? Side.CLIENT : Side.SERVER;
    }

    public static void addCommonSetup(Runnable runnable) {
        // The runnable ignores the event and runs when the bus fires FMLCommonSetupEvent, so it
        // has effect only if added before that event is posted.
        CompatEventBus.get().addListener(FMLCommonSetupEvent.class, event -> runnable.run());
    }

    public static Platform getPlatform() {
        return Platform.NEOFORGE;
    }

    public static boolean isDev() {
        return !FMLEnvironment.isProduction();
    }

    public static boolean isModLoaded(String modId) {
        return ModList.get().isLoaded(modId);
    }

    public enum Platform {
        FORGE,
        NEOFORGE;

        public boolean isForge() {
            // True for both constants, so callers checking isForge take the same branch on
            // NEOFORGE as on FORGE.
            return this == FORGE || this == NEOFORGE;
        }
    }

    public enum Side {
        CLIENT,
        SERVER;

        public boolean isClient() {
            return this == CLIENT;
        }
    }
}
