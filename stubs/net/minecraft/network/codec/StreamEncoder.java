package net.minecraft.network.codec;
// Stand-in for StreamEncoder (not served here): writes a value.
public interface StreamEncoder<O, T> {
    void encode(O buffer, T value);
}
