/*
 * Registers the mod's packet types with NeoForge and sends packets from server to client. A caller
 * passes a callback to addNetworkRegistration. When NeoForge posts its payload-registration event,
 * the callback receives a RegisterMessagesEvent wrapper. The callback uses it to declare
 * client-bound or server-bound types. Each received payload is routed to its own Message.handle
 * through a MessageContext adapter around the NeoForge context. Sending goes straight to
 * PacketDistributor.
 */
package org.hp.target_dummy_dependency_fix.compat.platform.network;

import java.util.function.Consumer;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import org.hp.target_dummy_dependency_fix.compat.CompatEventBus;

/**
 * Minimal NeoForge networking helper required by the shipped Target Dummy packet set.
 */
public final class NetworkHelper {
    private NetworkHelper() {
    }

    /**
     * The callback does not run at call time; it runs only once the event is posted.
     */
    public static void addNetworkRegistration(Consumer<RegisterMessagesEvent> callback, int version) {
        CompatEventBus.get().addListener((RegisterPayloadHandlersEvent event) -> {
            // The registrar is named by the decimal text of the version, so version 3 becomes "3".
            PayloadRegistrar registrar = event.registrar(String.valueOf(version));
            callback.accept(new RegisterMessagesEventImpl(registrar));
        });
    }

    public static void sendToClientPlayer(ServerPlayer player, CustomPacketPayload payload) {
        PacketDistributor.sendToPlayer(player, payload);
    }

    public static void sendToAllClientPlayersTrackingEntity(Entity entity, CustomPacketPayload payload) {
        PacketDistributor.sendToPlayersTrackingEntity(entity, payload);
    }

    public interface RegisterMessagesEvent {
        void registerClientBound(CustomPacketPayload.TypeAndCodec<RegistryFriendlyByteBuf, ?> type);

        void registerServerBound(CustomPacketPayload.TypeAndCodec<RegistryFriendlyByteBuf, ?> type);
    }

    private static final class RegisterMessagesEventImpl implements RegisterMessagesEvent {
        private final PayloadRegistrar registrar;

        private RegisterMessagesEventImpl(PayloadRegistrar registrar) {
            this.registrar = registrar;
        }

        /**
         * The payloads decoded for this type must implement Message. The cast is unchecked, so a
         * type built some other way would only fail when its handler runs. Types built by
         * Message.makeType meet this rule.
         */
        @Override
        public void registerClientBound(CustomPacketPayload.TypeAndCodec<RegistryFriendlyByteBuf, ?> type) {
            //noinspection unchecked
            CustomPacketPayload.TypeAndCodec<RegistryFriendlyByteBuf, Message> castType = (CustomPacketPayload.TypeAndCodec<RegistryFriendlyByteBuf, Message>) type;
            // Each packet that arrives gets a fresh MessageContext wrapping that packet's own
            // NeoForge context.
            this.registrar.playToClient(castType.type(), castType.codec(), (message, ctx) -> message.handle(new MessageContext(ctx)));
        }

        @Override
        public void registerServerBound(CustomPacketPayload.TypeAndCodec<RegistryFriendlyByteBuf, ?> type) {
            //noinspection unchecked
            CustomPacketPayload.TypeAndCodec<RegistryFriendlyByteBuf, Message> castType = (CustomPacketPayload.TypeAndCodec<RegistryFriendlyByteBuf, Message>) type;
            this.registrar.playToServer(castType.type(), castType.codec(), (message, ctx) -> message.handle(new MessageContext(ctx)));
        }
    }

    /**
     * Adapts NeoForge's per-packet context to Message.Context so that message code sees only these
     * three operations.
     */
    private static final class MessageContext implements Message.Context {
        private final IPayloadContext delegate;

        private MessageContext(IPayloadContext delegate) {
            this.delegate = delegate;
        }

        @Override
        public NetworkDir getDirection() {
            // Any flow that is not client-bound is reported as PLAY_TO_SERVER.
            return delegate.flow().isClientbound() ? NetworkDir.PLAY_TO_CLIENT : NetworkDir.PLAY_TO_SERVER;
        }

        @Override
        public Player getSender() {
            return delegate.player();
        }

        @Override
        public void disconnect(Component reason) {
            delegate.disconnect(reason);
        }
    }
}
