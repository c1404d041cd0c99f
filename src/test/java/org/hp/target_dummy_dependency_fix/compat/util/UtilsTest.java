package org.hp.target_dummy_dependency_fix.compat.util;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.MinecraftServer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.server.ServerLifecycleHooks;
import org.junit.jupiter.api.Test;

class UtilsTest {
    @Test
    void hackyGetRegistryAsksTheSideThatHoldsTheWorld() throws Exception {
        MappedRegistry<?> server = new MappedRegistry<>(Registries.ITEM);
        MappedRegistry<?> client = new MappedRegistry<>(Registries.ITEM);
        Minecraft.getInstance().level = new ClientLevel(new RegistryAccess.ImmutableRegistryAccess(List.of(client)));
        ServerLifecycleHooks.currentServer = new MinecraftServer(new RegistryAccess.ImmutableRegistryAccess(List.of(server)));
        FMLEnvironment.dist = Dist.CLIENT;
        assertSame(server, Utils.hackyGetRegistry(Registries.ITEM));

        Thread serverThread = new Thread(() -> ServerLifecycleHooks.currentServer = new MinecraftServer(ServerLifecycleHooks.currentServer.registryAccess()));
        serverThread.start();
        serverThread.join();
        assertSame(client, Utils.hackyGetRegistry(Registries.ITEM));
        FMLEnvironment.dist = Dist.DEDICATED_SERVER;
        assertSame(server, Utils.hackyGetRegistry(Registries.ITEM));

        ServerLifecycleHooks.currentServer = null;
        assertThrows(IllegalStateException.class, () -> Utils.hackyGetRegistry(Registries.ITEM));
    }
}
