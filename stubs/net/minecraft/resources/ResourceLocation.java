/*
 * Stand-in for the game's namespaced id, written "namespace:path".
 */
package net.minecraft.resources;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;

/**
 * Splits and joins namespaced ids; parse accepts any characters, unlike the game's, which throws
 * on invalid ones.
 */
public record ResourceLocation(String namespace, String path) {

    public static final Codec<ResourceLocation> CODEC = new Codec<>() {
        @Override
        public ResourceLocation decode(JsonElement json) {
            return parse(json.getAsString());
        }

        @Override
        public JsonElement encode(ResourceLocation location) {
            return new JsonPrimitive(location.toString());
        }
    };

    public static ResourceLocation withDefaultNamespace(String path) {
        return new ResourceLocation("minecraft", path);
    }

    /**
     * Reads "namespace:path"; a bare path is in the "minecraft" namespace.
     */
    public static ResourceLocation parse(String location) {
        final int colon = location.indexOf(':');
        if (colon < 0) {
            return withDefaultNamespace(location);
        }
        return new ResourceLocation(location.substring(0, colon), location.substring(colon + 1));
    }

    @Override
    public String toString() {
        return this.namespace + ":" + this.path;
    }
}
