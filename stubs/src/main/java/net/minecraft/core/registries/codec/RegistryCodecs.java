// Stand-in (stubs/) for Minecraft's RegistryCodecs: a holder set written as one id or a list of ids.
package net.minecraft.core.registries.codec;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class RegistryCodecs {
    private RegistryCodecs() {}

    public static <E> Codec<HolderSet<E>> holderSet(ResourceKey<? extends Registry<E>> registry) {
        return json -> {
            JsonArray ids = json.isJsonArray() ? json.getAsJsonArray() : new JsonArray();
            if (!json.isJsonArray()) ids.add(json);
            List<Holder<E>> holders = new ArrayList<>();
            for (JsonElement id : ids) {
                // A #tag string is read as a plain id here, unlike Minecraft, which reads it as a
                // tag.
                holders.add(new Holder<>(registry, ResourceKey.create(registry, Identifier.parse(id.getAsString())), Set.of()));
            }
            return new HolderSet<>(holders);
        };
    }
}
