// Stand-in (stubs/) for Minecraft's registries: entries stored and found by id, in registration order.
package net.minecraft.core;

import com.mojang.serialization.Codec;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Registry<T> {
    private static final Map<Identifier, Registry<?>> ROOT = new LinkedHashMap<>();

    private final ResourceKey<? extends Registry<T>> key;
    private final Map<Identifier, T> entries = new LinkedHashMap<>();

    private Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    /** The registry under this key, made on first use. */
    @SuppressWarnings("unchecked")
    public static <T> Registry<T> lookup(ResourceKey<? extends Registry<T>> key) {
        // Any key gets a new empty registry on first use, and no registry is ever frozen, so
        // register keeps working at any time, unlike Minecraft.
        return (Registry<T>) ROOT.computeIfAbsent(key.identifier(), id -> new Registry<>(key));
    }

    public static Set<Identifier> registries() {
        return ROOT.keySet();
    }

    public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
        if (registry.entries.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Duplicate registration " + id + " in " + registry.key.identifier());
        }
        return value;
    }

    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    public T getValue(Identifier id) {
        return entries.get(id);
    }

    public Identifier getKey(T value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    public Set<Identifier> keySet() {
        return entries.keySet();
    }

    public Codec<T> byNameCodec() {
        return json -> {
            T value = getValue(Identifier.parse(json.getAsString()));
            if (value == null) throw new IllegalArgumentException("Unknown " + key.identifier() + " entry " + json);
            return value;
        };
    }
}
