package net.neoforged.neoforge.network;
// Stand-in for PacketDistributor (not served here): sends payloads.

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class PacketDistributor {
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
        PayloadRegistrar.Registration<CustomPacketPayload> registration = (PayloadRegistrar.Registration<CustomPacketPayload>) PayloadRegistrar.REGISTERED.get(payload.type());
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
        registration.codec().encode(buf, payload);
        // Decodes and handles immediately, in-process.
        registration.handler().handle(registration.codec().decode(buf), new Context(registration.flow(), player));
    }

    public static void sendToPlayersTrackingEntity(Entity entity, CustomPacketPayload payload) {
        // Sends to every player in the level except the entity, not only those tracking it as
        // NeoForge does.
        for (Player player : entity.level().players()) {
            if (player instanceof ServerPlayer target && target != entity) {
                sendToPlayer(target, payload);
            }
        }
    }

    private record Context(PacketFlow flow, ServerPlayer player) implements IPayloadContext {
        @Override
        public void disconnect(Component reason) {
            this.player.disconnectReason = reason;
        }
    }
}
