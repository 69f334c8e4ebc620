// Stand-in (stubs/) for Mojang DataFixerUpper's Codec: decodes the JSON (Gson) of the data files only.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public interface Codec<A> {
    Codec<Integer> INT = JsonElement::getAsInt;
    Codec<Float> FLOAT = JsonElement::getAsFloat;

    A decode(JsonElement json);

    default MapCodec<A> fieldOf(String name) {
        return (JsonObject json) -> {
            JsonElement value = json.get(name);
            if (value == null) throw new IllegalArgumentException("No key " + name + " in " + json);
            return decode(value);
        };
    }

    default Codec<List<A>> listOf() {
        return json -> {
            List<A> list = new ArrayList<>();
            json.getAsJsonArray().forEach(element -> list.add(decode(element)));
            return list;
        };
    }

    /** Decodes objects whose "type" names, through this codec, the map codec that reads the rest. */
    default <E> Codec<E> dispatch(String typeKey, Function<? super E, ? extends A> type,
                                  Function<? super A, ? extends MapCodec<? extends E>> codec) {
        return json -> {
            JsonObject object = json.getAsJsonObject();
            return codec.apply(fieldOf(typeKey).decode(object)).decode(object);
        };
    }
}
