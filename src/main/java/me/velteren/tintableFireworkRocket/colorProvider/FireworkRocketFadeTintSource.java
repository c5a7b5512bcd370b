/*
 * Item tint source that colors a firework rocket from the fade colors of its explosions. It falls
 * back to their main colors, and then to a configured default. The codec reads that default from
 * an RGB "default" field. gatherColors supplies the list that the shared calculate method averages
 * into one tint.
 */
package me.velteren.tintableFireworkRocket.colorProvider;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.ints.IntArrayList;
import it.unimi.dsi.fastutil.ints.IntList;

import net.minecraft.client.color.item.ItemTintSource;
import net.minecraft.core.component.DataComponents;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.FireworkExplosion;
import net.minecraft.world.item.component.Fireworks;

public record FireworkRocketFadeTintSource(int defaultColor) implements FireworkRocketTintSourceBase {

    public static final MapCodec<FireworkRocketFadeTintSource> CODEC = RecordCodecBuilder.mapCodec(
            (instance) -> instance
                    .group(
                            ExtraCodecs.RGB_COLOR_CODEC.fieldOf("default").forGetter(FireworkRocketFadeTintSource::defaultColor)
                    )
                    .apply(instance, FireworkRocketFadeTintSource::new)
    );


    @Override
    public IntList gatherColors(ItemStack itemStack) {
        final Fireworks fireworks = itemStack.get(DataComponents.FIREWORKS);

        if (fireworks == null) {
            return IntList.of(this.defaultColor);
        } else {
            // Fade colors and main colors are collected in one pass over all explosions.
            // Duplicates are kept, so a color listed twice counts double in the average.
            final IntList fadeColors = new IntArrayList();
            final IntList colors = new IntArrayList();

            for (FireworkExplosion fireworkExplosion : fireworks.explosions()) {
                fadeColors.addAll(fireworkExplosion.fadeColors());
                colors.addAll(fireworkExplosion.colors());
            }

            // Example: explosions with main colors [red] and no fade colors yield [red]. A single
            // fade color anywhere replaces every main color.
            if (fadeColors.isEmpty()) {
                if (colors.isEmpty()) {
                    return IntList.of(this.defaultColor);
                }
                return colors;
            }
            return fadeColors;
        }
    }

    @Override
    public MapCodec<? extends ItemTintSource> type() {
        return CODEC;
    }

}
