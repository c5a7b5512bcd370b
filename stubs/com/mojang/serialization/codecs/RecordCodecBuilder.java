/*
 * Stand-in for DataFixerUpper's RecordCodecBuilder, for records of one field: the field's codec
 * decodes the value that the constructor takes, and encodes the value that the getter reads.
 */
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.serialization.MapCodec;

import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {

    private final MapCodec<F> codec;
    private final Function<O, F> getter;

    public RecordCodecBuilder(MapCodec<F> codec, Function<O, F> getter) {
        this.codec = codec;
        this.getter = getter;
    }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    public MapCodec<O> apply(Instance<O> instance, Function<F, O> constructor) {
        return new MapCodec<>() {
            @Override
            public O decode(JsonObject json) {
                return constructor.apply(codec.decode(json));
            }

            @Override
            public void encode(O value, JsonObject into) {
                codec.encode(getter.apply(value), into);
            }
        };
    }

    public static final class Instance<O> {

        public <F1> RecordCodecBuilder<O, F1> group(RecordCodecBuilder<O, F1> field) {
            return field;
        }
    }
}
