package net.minecraft.world.entity;
// Stand-in for LivingEntity (not served here): a living entity.

import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public LivingEntity(Level level) {
        super(level);
    }
}
