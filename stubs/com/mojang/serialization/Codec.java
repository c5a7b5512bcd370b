/*
 * Stand-in for DataFixerUpper's Codec: it decodes a value from a Gson JsonElement and encodes it
 * back, throwing where the real one returns an error result.
 */
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

public interface Codec<A> {

    A decode(JsonElement json);

    JsonElement encode(A value);

    /**
     * Reads and writes the value as the field {@code name} of a JSON object.
     */
    default MapCodec<A> fieldOf(String name) {
        final Codec<A> codec = this;
        return new MapCodec<>() {
            @Override
            public A decode(JsonObject json) {
                final JsonElement value = json.get(name);
                if (value == null) {
                    throw new JsonParseException("No key " + name + " in " + json);
                }
                return codec.decode(value);
            }

            @Override
            public void encode(A value, JsonObject into) {
                into.add(name, codec.encode(value));
            }
        };
    }
}
