/*
 * Checks that both firework rocket tint types decode from tint JSON through the shared registry
 * codec, encode back unchanged, and color a rocket from its explosions' colors. load() must run
 * first, because decoding finds a type only after the mod's hooks have registered it. tint() puts
 * the explosions on a stack's fireworks component and then runs the decoded source on that stack.
 */
package me.velteren.tintableFireworkRocket.colorProvider;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.mojang.serialization.MapCodec;

import example.TintExample;

import it.unimi.dsi.fastutil.ints.IntList;

import java.util.List;

import net.minecraft.client.color.item.ItemTintSource;
import net.minecraft.client.color.item.ItemTintSources;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.FireworkExplosion;
import net.minecraft.world.item.component.Fireworks;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FireworkRocketTintSourceTest {

    /**
     * 1193046 is 0x123456, the default that both sources fall back to in the tests below.
     */
    private static final String MAIN = "{\"type\":\"minecraft:firework_rocket_main\",\"default\":1193046}";
    private static final String FADE = "{\"type\":\"minecraft:firework_rocket_fade\",\"default\":1193046}";

    @BeforeAll
    static void load() throws Exception {
        TintExample.load();
    }

    private static ItemTintSource decode(String json) {
        return ItemTintSources.CODEC.decode(JsonParser.parseString(json));
    }

    private static int tint(String json, FireworkExplosion... explosions) {
        final ItemStack stack = new ItemStack();
        stack.set(DataComponents.FIREWORKS, new Fireworks(List.of(explosions)));
        return decode(json).calculate(stack, null, null);
    }

    @Test
    void registersBothTypesWithTheirDefault() {
        assertEquals(new FireworkRocketTintSource(0x123456), decode(MAIN));
        assertEquals(new FireworkRocketFadeTintSource(0x123456), decode(FADE));
    }

    @Test
    void mainTintAveragesAllMainColorsWithDuplicates() {
        // Main colors from every explosion are pooled and duplicates are kept, so red, blue, red
        // gives red 510/3 = 0xAA and blue 255/3 = 0x55, made opaque; the fade color is ignored.
        assertEquals(0xFFAA0055, tint(MAIN,
                new FireworkExplosion(IntList.of(0xFF0000, 0x0000FF), IntList.of(0x00FF00)),
                new FireworkExplosion(IntList.of(0xFF0000), IntList.of())));
    }

    @Test
    void fadeTintPrefersFadeThenMainThenDefault() {
        // Fade colors win whenever any exist: only 0x00FF00 counts, though both explosions have
        // main colors.
        assertEquals(0xFF00FF00, tint(FADE,
                new FireworkExplosion(IntList.of(0xFF0000), IntList.of(0x00FF00)),
                new FireworkExplosion(IntList.of(0x0000FF), IntList.of())));
        // Without fade colors the main ones are averaged by integer division, so 255/2 gives 127 =
        // 0x7F.
        assertEquals(0xFF7F007F, tint(FADE, new FireworkExplosion(IntList.of(0xFF0000, 0x0000FF), IntList.of())));
        assertEquals(0xFF123456, tint(FADE, new FireworkExplosion(IntList.of(), IntList.of())));
    }

    @Test
    void encodesBackToTypeAndDefault() {
        assertEquals(JsonParser.parseString(FADE), ItemTintSources.CODEC.encode(decode(FADE)));
    }

    @Test
    void missingColorsGiveOpaqueDefault() {
        // A stack with no fireworks component, and one with only fade colors, both fall back to
        // the main source's default.
        assertEquals(0xFF123456, decode(MAIN).calculate(new ItemStack(), null, null));
        assertEquals(0xFF123456, tint(MAIN, new FireworkExplosion(IntList.of(), IntList.of(0x00FF00))));
    }

    @Test
    void emptyGatheredColorsGiveZero() {
        // The bare base class gives 0, not an opaque default, when nothing is gathered, so the
        // default seen above comes from the concrete sources.
        final FireworkRocketTintSourceBase empty = new FireworkRocketTintSourceBase() {
            @Override
            public IntList gatherColors(ItemStack itemStack) {
                return IntList.of();
            }

            @Override
            public MapCodec<? extends ItemTintSource> type() {
                return FireworkRocketTintSource.CODEC;
            }
        };
        assertEquals(0, empty.calculate(new ItemStack(), null, null));
    }

    @Test
    void tintWithoutDefaultDoesNotDecode() {
        // A missing default key fails decoding with the field codec's message.
        final JsonParseException e = assertThrows(JsonParseException.class,
                () -> decode("{\"type\":\"minecraft:firework_rocket_main\"}"));
        assertEquals("No key default in {\"type\":\"minecraft:firework_rocket_main\"}", e.getMessage());
    }
}
