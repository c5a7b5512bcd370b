/*
 * Gathers the main explosion colors of every explosion on a firework item stack so they can be
 * blended into one tint. It falls back to defaultColor when the component is missing or holds no
 * colors. CODEC reads and writes that fallback under "default", and method_65387 returns CODEC.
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

/// Add explosion color support for firework rockets.
public record FireworkRocketTintSource(int defaultColor) implements FireworkRocketTintSourceBase {
    public static final MapCodec<FireworkRocketTintSource> CODEC = RecordCodecBuilder.mapCodec(
            instance -> instance.group(
                    class_5699.field_54067.fieldOf("default").forGetter(FireworkRocketTintSource::defaultColor)
            ).apply(instance, FireworkRocketTintSource::new));

    @Override
    public IntList gatherColors(class_1799 itemStack) {
        class_9284 fireworksComponent = itemStack.method_58694(class_9334.field_49616);
        if (fireworksComponent == null) {
            return IntList.of(this.defaultColor);
        }

        // Colors from all explosions go into one list in order, so a color repeated across
        // explosions counts more in the average: [R] and [R, B] blend as two parts R to one part
        // B.
        IntArrayList colors = new IntArrayList();
        for (class_9283 explosion : fireworksComponent.comp_2392()) {
            colors.addAll(explosion.comp_2387());
        }

        if (colors.isEmpty()) {
            return IntList.of(this.defaultColor);
        } else {
            return colors;
        }
    }

    @Override
    public MapCodec<? extends class_10401> method_65387() {
        return CODEC;
    }
}
