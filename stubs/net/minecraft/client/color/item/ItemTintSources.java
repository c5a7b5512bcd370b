/*
 * Stand-in for the game's registry of item tint source types. The game's own types are not
 * rebuilt: only what mods put into ID_MAPPER is known.
 */
package net.minecraft.client.color.item;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.ExtraCodecs;

public final class ItemTintSources {

    private ItemTintSources() {}

    public static final ExtraCodecs.LateBoundIdMapper<ResourceLocation, MapCodec<? extends ItemTintSource>> ID_MAPPER =
            new ExtraCodecs.LateBoundIdMapper<>();

    private static final MapCodec<ResourceLocation> TYPE = ResourceLocation.CODEC.fieldOf("type");

    /**
     * Dispatches on the "type" id of a tint JSON object; the rest of the object is the type's own.
     */
    public static final Codec<ItemTintSource> CODEC = new Codec<>() {
        @Override
        public ItemTintSource decode(JsonElement json) {
            final JsonObject object = json.getAsJsonObject();
            final ResourceLocation id = TYPE.decode(object);
            final MapCodec<? extends ItemTintSource> codec = ID_MAPPER.getValue(id);
            if (codec == null) {
                throw new JsonParseException("Unknown tint source type: " + id);
            }
            return codec.decode(object);
        }

        @Override
        @SuppressWarnings("unchecked")
        public JsonElement encode(ItemTintSource source) {
            final JsonObject json = new JsonObject();
            TYPE.encode(ID_MAPPER.getId(source.type()), json);
            ((MapCodec<ItemTintSource>) source.type()).encode(source, json);
            return json;
        }
    };

    /**
     * Registers the game's own tint source types, which this stand-in leaves out.
     */
    public static void bootstrap() {}
}
