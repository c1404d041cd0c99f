package net.minecraft.client.multiplayer;
// Stand-in for ClientLevel (not served here): the client's world.

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel(RegistryAccess registryAccess) {
        super(registryAccess);
    }
}
