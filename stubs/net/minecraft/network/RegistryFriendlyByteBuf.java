package net.minecraft.network;
// Stand-in for RegistryFriendlyByteBuf (not served here): bytes in memory.

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class RegistryFriendlyByteBuf {
    private final ByteBuffer bytes = ByteBuffer.allocate(1 << 20);
    private final ByteBuffer reader = this.bytes.duplicate();

    public void writeUtf(String text) {
        byte[] utf = text.getBytes(StandardCharsets.UTF_8);
        this.bytes.putInt(utf.length);
        this.bytes.put(utf);
    }

    public String readUtf() {
        byte[] utf = new byte[this.reader.getInt()];
        this.reader.get(utf);
        return new String(utf, StandardCharsets.UTF_8);
    }
}
