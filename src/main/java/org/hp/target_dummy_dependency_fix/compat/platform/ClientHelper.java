/*
 * Returns the current client level's registry access; callable only while a client level is
 * loaded.
 */
package org.hp.target_dummy_dependency_fix.compat.platform;

import net.minecraft.client.Minecraft;
import net.minecraft.core.RegistryAccess;

public final class ClientHelper {
    private ClientHelper() {
    }

    public static RegistryAccess getRegistryAccess() {
        return Minecraft.getInstance().level.registryAccess();
    }
}
