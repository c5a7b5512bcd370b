/*
 * Stand-in for the host's part: Fabric Loader reading the mod's metadata and mixin config, and the
 * woven HEAD injection into ItemTintSources.bootstrap(). Then it tints one firework rocket.
 *
 * Reads one tint JSON object from standard input; each argument is one explosion,
 * COLORS/FADE_COLORS as comma-separated hex RGB. With no argument the stack has no fireworks.
 * Prints the tint as eight hex digits, ARGB.
 */
package example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import it.unimi.dsi.fastutil.ints.IntArrayList;
import it.unimi.dsi.fastutil.ints.IntList;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.color.item.ItemTintSource;
import net.minecraft.client.color.item.ItemTintSources;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.FireworkExplosion;
import net.minecraft.world.item.component.Fireworks;

import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public final class TintExample {

    private TintExample() {}

    /**
     * Follows fabric.mod.json to its mixin configs, runs each client mixin's handlers as their
     * HEAD injections would, then bootstraps the tint source types.
     */
    public static void load() throws IOException, ReflectiveOperationException {
        for (JsonElement config : readJson("fabric.mod.json").getAsJsonArray("mixins")) {
            final JsonObject mixins = readJson(config.getAsString());
            final String mixinPackage = mixins.get("package").getAsString();
            for (JsonElement mixin : mixins.getAsJsonArray("client")) {
                for (Method handler : Class.forName(mixinPackage + "." + mixin.getAsString()).getDeclaredMethods()) {
                    if (handler.isAnnotationPresent(Inject.class)) {
                        handler.setAccessible(true);
                        handler.invoke(null, new CallbackInfo(handler.getName(), false));
                    }
                }
            }
        }
        ItemTintSources.bootstrap();
    }

    public static void main(String[] args) throws IOException, ReflectiveOperationException {
        load();
        final ItemTintSource source;
        try {
            source = ItemTintSources.CODEC.decode(
                    JsonParser.parseReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
        } catch (RuntimeException e) {
            System.err.println(e.getMessage());
            System.exit(1);
            return;
        }

        final ItemStack stack = new ItemStack();
        if (args.length > 0) {
            final List<FireworkExplosion> explosions = new ArrayList<>();
            for (String explosion : args) {
                final String[] sides = explosion.split("/", -1);
                explosions.add(new FireworkExplosion(hexColors(sides[0]), hexColors(sides.length > 1 ? sides[1] : "")));
            }
            stack.set(DataComponents.FIREWORKS, new Fireworks(explosions));
        }
        System.out.printf("%08X%n", source.calculate(stack, null, null));
    }

    private static IntList hexColors(String list) {
        final IntList colors = new IntArrayList();
        for (String color : list.split(",")) {
            if (!color.isEmpty()) {
                colors.add(Integer.parseInt(color, 16));
            }
        }
        return colors;
    }

    private static JsonObject readJson(String resource) throws IOException {
        try (Reader reader = new InputStreamReader(
                TintExample.class.getResourceAsStream("/" + resource), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
