package net.minecraft.world.level;
// Stand-in for Level (not served here): a world.

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.entity.player.Player;

public class Level {
    private final RegistryAccess registryAccess;
    private final List<Player> players = new ArrayList<>();

    public Level(RegistryAccess registryAccess) {
        this.registryAccess = registryAccess;
    }

    public RegistryAccess registryAccess() {
        return this.registryAccess;
    }

    /**
     * Mutable list; Minecraft's Level declares players() abstract.
     */
    public List<Player> players() {
        return this.players;
    }
}
