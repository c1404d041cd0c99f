package net.minecraft.world.entity.ai.attributes;
// Stand-in for AttributeSupplier (not served here): attributes.
public class AttributeSupplier {
    public static class Builder {
        public AttributeSupplier build() {
            return new AttributeSupplier();
        }
    }
}
