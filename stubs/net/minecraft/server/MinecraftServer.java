package net.minecraft.server;
// Stand-in for MinecraftServer (not served here): the server.

import net.minecraft.core.RegistryAccess;

public class MinecraftServer {
    private final RegistryAccess registryAccess;
    private final Thread thread = Thread.currentThread();

    public MinecraftServer(RegistryAccess registryAccess) {
        this.registryAccess = registryAccess;
    }

    public RegistryAccess registryAccess() {
        return this.registryAccess;
    }

    public boolean isSameThread() {
        return Thread.currentThread() == this.thread;
    }
}
