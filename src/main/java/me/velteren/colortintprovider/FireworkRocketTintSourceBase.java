package me.velteren.colortintprovider;

import it.unimi.dsi.fastutil.ints.IntList;

import net.minecraft.class_10401;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_638;
import net.minecraft.class_9848;

import org.jspecify.annotations.Nullable;

/// Blends the gathered colors of an ItemStack into a single tint by averaging each channel.
public interface FireworkRocketTintSourceBase extends class_10401 {
    /// Must return a color list to blend for the ItemStack.
    IntList gatherColors(class_1799 stack);

    /**
     * gatherColors must return at least one color, or the averages below divide by zero.
     */
    default int method_65389(class_1799 stack, @Nullable class_638 level, @Nullable class_1309 entity) {
        IntList colorList = this.gatherColors(stack);
        int listSize = colorList.size();
        // A single color bypasses the accumulation.
        if (listSize == 1) {
            return class_9848.method_61334(colorList.getInt(0));
        }
        int redAcc = 0;
        int greenAcc = 0;
        int blueAcc = 0;

        for(int idx = 0; idx < listSize; ++idx) {
            int colorCode = colorList.getInt(idx);
            redAcc += class_9848.method_61327(colorCode);
            greenAcc += class_9848.method_61329(colorCode);
            blueAcc += class_9848.method_61331(colorCode);
        }

        // Integer division truncates, so channel values 255 and 0 average to 127.
        return class_9848.method_61323(redAcc / listSize, greenAcc / listSize, blueAcc / listSize);
    }
}
