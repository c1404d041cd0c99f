package net.minecraft.core;
// Stand-in for Holder (not served here): a registered value.
public interface Holder<T> {
    T value();

    record Reference<T>(T value) implements Holder<T> {
    }
}
