/*
 * Stand-in for the game's packed 0xAARRGGBB color helpers.
 */
package net.minecraft.util;

public final class ARGB {

    private ARGB() {}

    public static int red(int color) {
        return color >> 16 & 0xFF;
    }

    public static int green(int color) {
        return color >> 8 & 0xFF;
    }

    public static int blue(int color) {
        return color & 0xFF;
    }

    /**
     * Packs the three channels with full alpha.
     */
    public static int color(int red, int green, int blue) {
        return opaque(red << 16 | green << 8 | blue);
    }

    public static int opaque(int color) {
        return color | 0xFF000000;
    }
}
