package net.minecraft.network.chat;
// Stand-in for Component (not served here): text.
public interface Component {
    String getString();

    static Component literal(String text) {
        return () -> text;
    }
}
