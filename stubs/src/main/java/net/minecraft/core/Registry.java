// Stand-in for Minecraft 1.20.1 (not the game's code): a registry from id to value.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final ResourceLocation defaultId;

    /** A registry that answers the value under defaultId for an unknown id. */
    public Registry(ResourceLocation defaultId) {
        this.defaultId = defaultId;
    }

    public static <V, T extends V> T m_122965_(Registry<V> registry, ResourceLocation id, T value) {
        registry.byId.put(id, value);
        return value;
    }

    public T m_7745_(ResourceLocation id) {
        return byId.getOrDefault(id, byId.get(defaultId));
    }

    public ResourceLocation m_7981_(T value) {
        return byId.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }
}
