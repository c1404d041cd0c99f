package net.minecraft.network;
// Stand-in for RegistryFriendlyByteBuf (not served here): bytes in memory.

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Queue;

public class RegistryFriendlyByteBuf {
    private final Queue<byte[]> bytes = new ArrayDeque<>();

    /**
     * Unlike Minecraft's buffer, no 32767-character limit is checked.
     */
    public void writeUtf(String text) {
        this.bytes.add(text.getBytes(StandardCharsets.UTF_8));
    }

    public String readUtf() {
        return new String(this.bytes.remove(), StandardCharsets.UTF_8);
    }
}
