package net.neoforged.neoforge.server;
// Stand-in for ServerLifecycleHooks (not served here): the server.

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleHooks {
    public static MinecraftServer currentServer;

    public static MinecraftServer getCurrentServer() {
        return currentServer;
    }
}
