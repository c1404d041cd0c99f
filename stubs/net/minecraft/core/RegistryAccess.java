package net.minecraft.core;
// Stand-in for RegistryAccess (not served here): registries by key.

import java.util.List;

import net.minecraft.resources.ResourceKey;

public interface RegistryAccess {
    <E> Registry<E> lookupOrThrow(ResourceKey<? extends Registry<E>> key);

    record ImmutableRegistryAccess(List<? extends Registry<?>> registries) implements RegistryAccess {
        @Override
        public <E> Registry<E> lookupOrThrow(ResourceKey<? extends Registry<E>> key) {
            // Missing keys throw NoSuchElementException here; Minecraft throws
            // IllegalStateException.
            return (Registry<E>) this.registries.stream().filter(registry -> registry.key().equals(key)).findFirst().orElseThrow();
        }
    }
}
