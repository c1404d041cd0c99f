package net.minecraft.server.level;
// Stand-in for ServerPlayer (not served here): a server player.

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    public Component disconnectReason;

    public ServerPlayer(Level level) {
        super(level);
    }
}
