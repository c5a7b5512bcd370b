/*
 * Item tint source that colors a firework rocket from the main colors of all its explosions. It
 * uses a configured RGB default when the stack has no fireworks component or no colors. The
 * returned list feeds the averaging in the shared calculate method.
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

public record FireworkRocketTintSource(int defaultColor) implements FireworkRocketTintSourceBase {

    public static final MapCodec<FireworkRocketTintSource> CODEC = RecordCodecBuilder.mapCodec(
            (instance) -> instance.group(
                    ExtraCodecs.RGB_COLOR_CODEC.fieldOf("default").forGetter(FireworkRocketTintSource::defaultColor)
            ).apply(instance, FireworkRocketTintSource::new)
    );

    @Override
    public IntList gatherColors(ItemStack itemStack) {
        final Fireworks fireworks = itemStack.get(DataComponents.FIREWORKS);

        if (fireworks == null) {
            return IntList.of(this.defaultColor);
        } else {
            // Colors from every explosion are appended in order with duplicates included, so the
            // later average weighs each occurrence.
            final IntList colors = new IntArrayList();

            for (FireworkExplosion fireworkExplosion : fireworks.explosions()) {
                colors.addAll(fireworkExplosion.colors());
            }

            // A fireworks component with no explosions, or with explosions that have no colors,
            // also ends here, so this method never returns an empty list.
            if (colors.isEmpty()) {
                return IntList.of(this.defaultColor);
            }
            return colors;
        }
    }

    @Override
    public MapCodec<? extends ItemTintSource> type() {
        return CODEC;
    }

}
