package net.minecraft.core;
// Stand-in for MappedRegistry (not served here): a map registry.

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public record MappedRegistry<T>(ResourceKey<? extends Registry<T>> key, Map<Identifier, Holder.Reference<T>> holders) implements Registry<T> {
    public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
        this(key, new HashMap<>());
    }

    /**
     * Re-registering an id overwrites it here, while Minecraft's registry rejects duplicate keys.
     */
    public void register(Identifier id, T value) {
        this.holders.put(id, new Holder.Reference<>(value));
    }

    @Override
    public Optional<Holder.Reference<T>> get(Identifier id) {
        return Optional.ofNullable(this.holders.get(id));
    }

    @Override
    public Identifier getKey(T value) {
        return this.holders.keySet().stream().filter(id -> this.holders.get(id).value() == value).findFirst().orElse(null);
    }
}
