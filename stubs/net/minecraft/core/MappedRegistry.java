package net.minecraft.core;
// Stand-in for MappedRegistry (not served here): a map registry.

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class MappedRegistry<T> implements Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<Identifier, Holder.Reference<T>> holders = new HashMap<>();

    public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    public void register(Identifier id, T value) {
        this.holders.put(id, new Holder.Reference<>(value));
    }

    @Override
    public ResourceKey<? extends Registry<T>> key() {
        return this.key;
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
