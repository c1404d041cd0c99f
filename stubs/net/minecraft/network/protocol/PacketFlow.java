package net.minecraft.network.protocol;
// Stand-in for PacketFlow (not served here): a direction.
public enum PacketFlow {
    SERVERBOUND,
    CLIENTBOUND;

    public boolean isClientbound() {
        return this == CLIENTBOUND;
    }
}
