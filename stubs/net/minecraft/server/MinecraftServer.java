package net.minecraft.server;
// Stand-in for MinecraftServer (not served here): the server.

import net.minecraft.core.RegistryAccess;

public record MinecraftServer(RegistryAccess registryAccess, Thread thread) {
    public MinecraftServer(RegistryAccess registryAccess) {
        this(registryAccess, Thread.currentThread());
    }

    public boolean isSameThread() {
        return Thread.currentThread() == this.thread;
    }
}
