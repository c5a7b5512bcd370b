/*
 * Stand-in for DataFixerUpper's MapCodec: it decodes a value from the fields of a Gson JsonObject
 * and encodes it into them.
 */
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

public interface MapCodec<A> {

    A decode(JsonObject json);

    void encode(A value, JsonObject into);

    /**
     * Binds this codec to the record component that {@code getter} reads.
     */
    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this, getter);
    }
}
