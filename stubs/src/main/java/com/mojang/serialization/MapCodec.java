// Stand-in (stubs/) for Mojang DataFixerUpper's MapCodec: decodes named fields of a JSON object.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

public interface MapCodec<A> {
    A decode(JsonObject json);

    static <A> MapCodec<A> unit(A value) {
        return json -> value;
    }

    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this);
    }

    default Codec<A> codec() {
        return json -> decode(json.getAsJsonObject());
    }
}
