package net.minecraft.core.particles;
// Stand-in for ParticleType (not served here): a particle type.
public class ParticleType<T> {
}
