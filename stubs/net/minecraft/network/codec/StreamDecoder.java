package net.minecraft.network.codec;
// Stand-in for StreamDecoder (not served here): reads a value.
public interface StreamDecoder<I, T> {
    T decode(I buffer);
}
