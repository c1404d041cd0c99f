package net.neoforged.neoforge.network.handling;
// Stand-in for IPayloadContext (not served here): payload context.

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.world.entity.player.Player;

public interface IPayloadContext {
    PacketFlow flow();

    Player player();

    void disconnect(Component reason);
}
