package com.netflix.mediaclient.util;

public final class ColorUtils {

    // Scales the alpha channel of color by alpha / 255, keeping the RGB bits
    public static int applyAlpha(int color, int alpha) {
        if (alpha == 255) {
            return color;
        }
        if (alpha == 0) {
            return color & 16777215;
        }
        // alpha + (alpha >> 7) maps 0..255 onto 0..256, so ">> 8" approximates dividing by 255,
        // e.g. alpha 255 scaled by 128: 255 * 129 >> 8 = 128.
        return (((((color >>> 24) * (alpha + (alpha >> 7))) >> 8) << 24) | (16777215 & color));
    }
}
