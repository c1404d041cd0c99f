package org.hp.target_dummy_dependency_fix.compat.platform.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.codec.StreamDecoder;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;

/**
 * Packet abstraction built on {@link CustomPacketPayload}.
 */
public interface Message extends CustomPacketPayload {
    void write(RegistryFriendlyByteBuf buf);

    /**
     * Called with a context for the side that received the packet.
     */
    void handle(Context context);

    /**
     * Creates a packet type/codec pair.
     *
     * @param id         packet id
     * @param decodeFunc packet decoder
     * @param <T>        packet type
     */
    static <T extends Message> TypeAndCodec<RegistryFriendlyByteBuf, T> makeType(final Identifier id,
                                                                                 final StreamDecoder<RegistryFriendlyByteBuf, T> decodeFunc) {
        // The encoder just calls each message's own write, so write and the decoder passed here
        // must handle the same fields in the same order, or the packet is misread.
        return new TypeAndCodec<>(new Type<>(id), StreamCodec.of((buf, message) -> message.write(buf), decodeFunc));
    }

    interface Context {
        /**
         * @return network direction for the decoded packet
         */
        NetworkDir getDirection();

        /**
         * @return sender player if available
         */
        Player getSender();

        /**
         * Disconnect the associated player.
         */
        void disconnect(Component message);
    }
}
