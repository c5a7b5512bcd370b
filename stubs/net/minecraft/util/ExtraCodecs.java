/*
 * Stand-in for the game's extra codecs: an RGB color read as an int, and the id mapper that type
 * registries such as ItemTintSources fill.
 */
package net.minecraft.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.Map;

import org.jspecify.annotations.Nullable;

public final class ExtraCodecs {

    private ExtraCodecs() {}

    public static final Codec<Integer> RGB_COLOR_CODEC = new Codec<>() {
        @Override
        public Integer decode(JsonElement json) {
            return json.getAsInt();
        }

        @Override
        public JsonElement encode(Integer color) {
            return new JsonPrimitive(color);
        }
    };

    /**
     * Maps ids to values both ways; filled while the game bootstraps.
     */
    public static class LateBoundIdMapper<I, V> {

        private final Map<I, V> idToValue = new HashMap<>();
        private final Map<V, I> valueToId = new HashMap<>();

        public void put(I id, V value) {
            this.idToValue.put(id, value);
            this.valueToId.put(value, id);
        }

        public @Nullable V getValue(I id) {
            return this.idToValue.get(id);
        }

        public @Nullable I getId(V value) {
            return this.valueToId.get(value);
        }
    }
}
