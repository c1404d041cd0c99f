/*
 * Stores a registry entry id with the key of the registry it belongs to, and resolves the pair to
 * a holder on demand from a level's or an entity's registry access. Both public lookups go through
 * one private method, so the entry is looked up afresh on each call and no holder is cached.
 */
package org.hp.target_dummy_dependency_fix.compat.misc;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public final class HolderReference<T> {
    private final Identifier id;
    private final ResourceKey<? extends Registry<T>> registryKey;

    private HolderReference(Identifier id, ResourceKey<? extends Registry<T>> registryKey) {
        this.id = id;
        this.registryKey = registryKey;
    }

    public static <T> HolderReference<T> of(Identifier id, ResourceKey<? extends Registry<T>> registryKey) {
        return new HolderReference<>(id, registryKey);
    }

    public Identifier getID() {
        return this.id;
    }

    public Holder<T> getHolder(Level level) {
        return this.getHolder(level.registryAccess());
    }

    public Holder<T> getHolder(Entity entity) {
        return this.getHolder(entity.level().registryAccess());
    }

    /**
     * lookupOrThrow fails if this access has no such registry, and a registry without the id
     * raises IllegalStateException naming that id, so callers never receive an empty result.
     */
    private Holder<T> getHolder(RegistryAccess registryAccess) {
        Registry<T> registry = registryAccess.lookupOrThrow(this.registryKey);
        return registry.get(this.id).orElseThrow(() -> new IllegalStateException("Missing registry entry: " + this.id));
    }
}
