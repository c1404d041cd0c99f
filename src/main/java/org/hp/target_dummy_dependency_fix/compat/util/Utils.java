/*
 * Holds static helpers for looking up entity type ids and resolving a registry from whichever side
 * currently has one.
 */
package org.hp.target_dummy_dependency_fix.compat.util;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.EntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

import org.hp.target_dummy_dependency_fix.compat.platform.ClientHelper;

/**
 * Minimal bridge utilities required by the shipped compat classes.
 */
public final class Utils {
    private Utils() {
    }

    public static Identifier getID(EntityType<?> entityType) {
        return BuiltInRegistries.ENTITY_TYPE.getKey(entityType);
    }

    /**
     * Resolves the registry in a fixed order. A server on the calling thread comes first. On the
     * client distribution, the client's registry access comes next. Any running server follows.
     * Otherwise it throws. For example, a call from the client thread during single-player reaches
     * the client branch, because the server check fails on thread.
     */
    public static <T> Registry<T> hackyGetRegistry(ResourceKey<? extends Registry<T>> registryKey) {
        MinecraftServer currentServer = ServerLifecycleHooks.getCurrentServer();
        if (currentServer != null && currentServer.isSameThread()) {
            return currentServer.registryAccess().lookupOrThrow(registryKey);
        }
        if (FMLEnvironment.getDist() == Dist.CLIENT) {
            return ClientHelper.getRegistryAccess().lookupOrThrow(registryKey);
        }
        // This branch is reached off the server thread on a non-client distribution.
        if (currentServer != null) {
            return currentServer.registryAccess().lookupOrThrow(registryKey);
        }
        throw new IllegalStateException("Cannot resolve registry without an active world: " + registryKey.identifier());
    }
}
