// Stand-in (stubs/) for Minecraft's Holder: a registry entry by key, its value looked up when asked.
package net.minecraft.core;

import java.util.Optional;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public class Holder<T> {
    private final ResourceKey<? extends Registry<T>> registry;
    private final ResourceKey<T> key;
    private final Set<TagKey<T>> tags;

    public Holder(ResourceKey<? extends Registry<T>> registry, ResourceKey<T> key, Set<TagKey<T>> tags) {
        this.registry = registry;
        this.key = key;
        this.tags = tags;
    }

    public T value() {
        T value = Registry.lookup(registry).getValue(key.identifier());
        if (value == null) throw new IllegalStateException("Unbound " + key);
        return value;
    }

    public Optional<ResourceKey<T>> unwrapKey() {
        return Optional.of(key);
    }

    /**
     * Tags are fixed at construction here, not bound from tag files as in Minecraft.
     */
    public boolean is(TagKey<T> tag) {
        return tags.contains(tag);
    }
}
