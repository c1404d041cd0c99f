/*
 * Checks which side's registry HolderReference and Utils.hackyGetRegistry resolve from. Two item
 * registries share one key, but only the client one holds the item; the server one is empty.
 * HolderReference follows the level it is given. hackyGetRegistry chooses by the FMLEnvironment
 * dist, by whether a server is set, and by whether the caller is on that server's thread.
 */
package org.hp.target_dummy_dependency_fix.compat.util;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.server.ServerLifecycleHooks;
import org.junit.jupiter.api.Test;

import org.hp.target_dummy_dependency_fix.compat.misc.HolderReference;

class UtilsTest {
    @Test
    void registriesAreLookedUpOnTheSideThatHoldsTheWorld() throws Exception {
        MappedRegistry<Item> client = new MappedRegistry<>(Registries.ITEM);
        MappedRegistry<Item> server = new MappedRegistry<>(Registries.ITEM);
        RegistryAccess serverAccess = new RegistryAccess.ImmutableRegistryAccess(List.of(server));
        Identifier id = Identifier.fromNamespaceAndPath("dummmmmmy", "target_dummy");
        Item item = new Item(new Item.Properties());
        client.register(id, item);
        // The client level sees only the client registry, which holds the item.
        Minecraft.getInstance().level = new ClientLevel(new RegistryAccess.ImmutableRegistryAccess(List.of(client)));
        assertSame(item, HolderReference.of(id, Registries.ITEM).getHolder(new Entity(Minecraft.getInstance().level)).value());
        // A level backed by the empty server registry has no entry for the id, so the lookup
        // throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> HolderReference.of(id, Registries.ITEM).getHolder(new ClientLevel(serverAccess)));

        // The server is created on the test thread, so the test counts as the server thread and
        // the server registry wins even on a client dist.
        ServerLifecycleHooks.currentServer = new MinecraftServer(serverAccess);
        FMLEnvironment.dist = Dist.CLIENT;
        assertSame(server, Utils.hackyGetRegistry(Registries.ITEM));

        // Recreating the server on another thread makes isSameThread false for the test, so the
        // client level's registry is returned instead.
        Thread serverThread = new Thread(() -> ServerLifecycleHooks.currentServer = new MinecraftServer(serverAccess));
        serverThread.start();
        serverThread.join();
        assertSame(client, Utils.hackyGetRegistry(Registries.ITEM));
        // On a dedicated server, the server registry is returned whatever the calling thread.
        FMLEnvironment.dist = Dist.DEDICATED_SERVER;
        assertSame(server, Utils.hackyGetRegistry(Registries.ITEM));

        // With no server set on a dedicated server there is nothing to look up, so the call
        // throws.
        ServerLifecycleHooks.currentServer = null;
        assertThrows(IllegalStateException.class, () -> Utils.hackyGetRegistry(Registries.ITEM));
        // dist is a shared static, so it is reset to the client value that ExampleHost also sets.
        FMLEnvironment.dist = Dist.CLIENT;
    }
}
