package net.minecraft.core.particles;
// Stand-in for SimpleParticleType (not served here): a particle type.
public class SimpleParticleType extends ParticleType<SimpleParticleType> {
    public SimpleParticleType(boolean overrideLimiter) {
    }
}
