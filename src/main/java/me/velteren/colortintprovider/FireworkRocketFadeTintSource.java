/*
 * Picks the colors a firework item stack adds to its tint, preferring fade colors over main
 * explosion colors, and stores its fallback color under the key "default". gatherColors collects
 * both lists from every explosion in one pass, then returns the fade colors if there are any,
 * otherwise the main colors, otherwise defaultColor. The interface's default method then averages
 * the returned list into one tint.
 */
package me.velteren.colortintprovider;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.ints.IntArrayList;
import it.unimi.dsi.fastutil.ints.IntList;

import net.minecraft.class_10401;
import net.minecraft.class_1799;
import net.minecraft.class_5699;
import net.minecraft.class_9283;
import net.minecraft.class_9284;
import net.minecraft.class_9334;

/// Add fading color support for firework rockets.
/// Falls back to the main explosion colors when no fade colors are present.
public record FireworkRocketFadeTintSource(int defaultColor) implements FireworkRocketTintSourceBase {
    public static final MapCodec<FireworkRocketFadeTintSource> CODEC = RecordCodecBuilder.mapCodec(
            instance -> instance.group(
                    class_5699.field_54067.fieldOf("default").forGetter(FireworkRocketFadeTintSource::defaultColor)
            ).apply(instance, FireworkRocketFadeTintSource::new));

    @Override
    public IntList gatherColors(class_1799 itemStack) {
        class_9284 fireworksComponent = itemStack.method_58694(class_9334.field_49616);
        // A stack without this component gets only the default color.
        if (fireworksComponent == null) {
            return IntList.of(this.defaultColor);
        }

        IntArrayList fadeColors = new IntArrayList();
        IntArrayList colors = new IntArrayList();
        for (class_9283 explosion : fireworksComponent.comp_2392()) {
            fadeColors.addAll(explosion.comp_2388());
            colors.addAll(explosion.comp_2387());
        }

        // Example: fade lists [A] and [] with main lists [B] and [C] give [A], and with no fade
        // colors they give [B, C]. The result is never empty, so the averaging step never divides
        // by zero.
        if (fadeColors.isEmpty()) {
            if (colors.isEmpty()) {
                return IntList.of(this.defaultColor);
            } else {
                return colors;
            }
        } else {
            return fadeColors;
        }
    }

    @Override
    public MapCodec<? extends class_10401> method_65387() {
        return CODEC;
    }
}
