package net.minecraft.world.entity;
// Stand-in for EntityType (not served here): a kind of entity.

import net.minecraft.resources.ResourceKey;

public class EntityType<T extends Entity> {
    public static class Builder<T extends Entity> {
        /**
         * This stub ignores the key, while the real builder uses it.
         */
        public EntityType<T> build(ResourceKey<EntityType<?>> key) {
            return new EntityType<>();
        }
    }
}
