package net.minecraft.world.entity;
// Stand-in for Entity (not served here): an entity.

import net.minecraft.world.level.Level;

public class Entity {
    private final Level level;

    public Entity(Level level) {
        this.level = level;
    }

    public Level level() {
        return this.level;
    }
}
