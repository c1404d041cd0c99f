/*
 * Sends one clientbound message through NetworkHelper on the shared ExampleHost bus and checks
 * what its handler sees. Hit writes and reads its target as a UTF string. Its handler records the
 * message, the direction and the sender into RECEIVED, then disconnects with the target as the
 * reason. The registration event is posted before any send.
 */
package org.hp.target_dummy_dependency_fix.compat.platform.network;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import org.junit.jupiter.api.Test;

import org.hp.target_dummy_dependency_fix.ExampleHost;

class NetworkHelperTest {
    /**
     * Static so handle can append to it without a reference to the test. Each delivery adds three
     * entries.
     */
    private static final List<Object> RECEIVED = new ArrayList<>();

    record Hit(String target) implements Message {
        /**
         * The decoder reads back exactly the one UTF string that write emits, so a decoded Hit
         * equals the one sent.
         */
        static final TypeAndCodec<RegistryFriendlyByteBuf, Hit> TYPE = Message.makeType(Identifier.fromNamespaceAndPath("dummmmmmy", "hit"), buf -> new Hit(buf.readUtf()));

        @Override
        public Type<Hit> type() {
            return TYPE.type();
        }

        @Override
        public void write(RegistryFriendlyByteBuf buf) {
            buf.writeUtf(this.target);
        }

        @Override
        public void handle(Context context) {
            RECEIVED.addAll(List.of(this, context.getDirection(), context.getSender()));
            context.disconnect(Component.literal(this.target));
        }
    }

    @Test
    void sentMessagesReachTheirHandlerAsCopies() {
        ExampleHost.BUS.start();
        // Queues a clientbound registration for Hit, which takes effect when
        // RegisterPayloadHandlersEvent is posted on the next line.
        NetworkHelper.addNetworkRegistration(event -> event.registerClientBound(Hit.TYPE), 1);
        ExampleHost.BUS.post(new RegisterPayloadHandlersEvent());
        Level level = new Level(null);
        ServerPlayer player = new ServerPlayer(level);
        ServerPlayer watcher = new ServerPlayer(level);
        // Both players share the level, which is how the tracking send finds the watcher.
        level.players().addAll(List.of(player, watcher));
        Hit hit = new Hit("dummy");

        NetworkHelper.sendToClientPlayer(player, hit);
        NetworkHelper.sendToAllClientPlayersTrackingEntity(player, hit);

        // There are six entries. The direct send reaches player, and the tracking send reaches
        // only watcher, not the tracked player itself. Each time, getSender reports the receiving
        // player.
        assertEquals(List.of(hit, NetworkDir.PLAY_TO_CLIENT, player, hit, NetworkDir.PLAY_TO_CLIENT, watcher), RECEIVED);
        // The handler disconnected the watcher with the message's target text as the reason.
        assertEquals("dummy", watcher.disconnectReason.getString());
    }
}
