package net.neoforged.neoforge.event.entity;
// Stand-in for EntityAttributeCreationEvent (not served here): collects attributes.

import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.neoforged.bus.api.Event;

public class EntityAttributeCreationEvent extends Event {
    private final Map<EntityType<? extends LivingEntity>, AttributeSupplier> attributes;

    public EntityAttributeCreationEvent(Map<EntityType<? extends LivingEntity>, AttributeSupplier> attributes) {
        this.attributes = attributes;
    }

    public void put(EntityType<? extends LivingEntity> type, AttributeSupplier attributes) {
        // A repeated entity type overwrites here; NeoForge throws on duplicates.
        this.attributes.put(type, attributes);
    }
}
