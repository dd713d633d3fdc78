// Stand-in for Minecraft's ResourceLocation: a namespace:path id.
package net.minecraft.util;

public class ResourceLocation {
    private final String id;

    public ResourceLocation(String namespace, String path) { id = namespace + ":" + path; }
    /**
     * Case is kept as given, unlike Minecraft, which lowercases ids.
     */
    public ResourceLocation(String id) { this.id = id.contains(":") ? id : "minecraft:" + id; }

    @Override public boolean equals(Object o) { return o instanceof ResourceLocation && id.equals(((ResourceLocation) o).id); }
    @Override public int hashCode() { return id.hashCode(); }
    @Override public String toString() { return id; }
}
