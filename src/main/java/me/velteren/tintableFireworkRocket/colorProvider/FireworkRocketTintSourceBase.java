/*
 * Shared base for the firework tint sources. Implementors only gather a list of RGB colors, and
 * calculate turns that list into one opaque tint.
 */
package me.velteren.tintableFireworkRocket.colorProvider;

import it.unimi.dsi.fastutil.ints.IntList;

import me.velteren.tintableFireworkRocket.TintableFireworkRocket;

import net.minecraft.client.color.item.ItemTintSource;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.ARGB;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import org.jspecify.annotations.Nullable;

public interface FireworkRocketTintSourceBase extends ItemTintSource {

    IntList gatherColors(ItemStack itemStack);

    @Override
    default int calculate(ItemStack itemStack, @Nullable ClientLevel level, @Nullable LivingEntity entity) {
        final IntList colors = this.gatherColors(itemStack);
        final int colorSize = colors.size();
        // Neither implementation in this package returns an empty list, so an empty list is logged
        // as an error and yields 0.
        if (colorSize == 0) {
            TintableFireworkRocket.LOGGER.error("colors.size() == 0");
            return 0;
        }
        // A single color skips the loop and is returned with its alpha forced to full.
        if (colorSize == 1) {
            return ARGB.opaque(colors.getInt(0));
        }

        // average each channel over all gathered colors
        int rSum = 0;
        int gSum = 0;
        int bSum = 0;

        for (int colorIndex = 0; colorIndex < colorSize; ++colorIndex) {
            int singleColor = colors.getInt(colorIndex);
            rSum += ARGB.red(singleColor);
            gSum += ARGB.green(singleColor);
            bSum += ARGB.blue(singleColor);
        }

        // Integer division truncates, so averaging red values of 255 and 0 gives 127. The
        // three-channel ARGB.color sets full alpha, which matches the single-color path.
        return ARGB.color(rSum / colorSize, gSum / colorSize, bSum / colorSize);
    }
}
