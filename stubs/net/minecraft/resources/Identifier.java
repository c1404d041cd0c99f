package net.minecraft.resources;
// Stand-in for Identifier (not served here): namespace and path.
public record Identifier(String namespace, String path) {
    /**
     * Unlike Minecraft, invalid characters pass unchecked here.
     */
    public static Identifier fromNamespaceAndPath(String namespace, String path) {
        return new Identifier(namespace, path);
    }

    public String getNamespace() {
        return this.namespace;
    }

    public String getPath() {
        return this.path;
    }

    @Override
    public String toString() {
        return this.namespace + ":" + this.path;
    }
}
