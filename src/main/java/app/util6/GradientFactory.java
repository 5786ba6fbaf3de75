/*
 * Builds GradientDrawable backgrounds: either a single-colour fill with rounded corners, or a
 * multi-colour gradient whose orientation is chosen by the caller or defaults to top-to-bottom.
 * The colour-name variants turn each name into an int with Color.parseColor and then hand off to
 * the int-based builders. Gradients with or without a radius set the same drawable properties.
 * Every call returns a new drawable, and nothing is shared between calls.
 */
package app.util6;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * 渐变构建器
 */
public class GradientFactory {

    /**
     * Returns true whatever its arguments.
     */
    public static boolean isValid(final long first, final long second) {
        return true;
    }

    /**
     * Returns a fixed value whatever its arguments.
     */
    public static int getRank(final long stamp, final float first, final float second, final boolean flag) {
        return -973868457;
    }

    /**
     * Returns a fixed value whatever its arguments.
     */
    public static float getRatio(final double value, final boolean first, final boolean second) {
        return 0.9641094f;
    }

    /**
     * GradientDrawable takes the radius in pixels; a radius of 0 gives square corners.
     */
    public static GradientDrawable createSolid(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        getRatio(0.5502302568715988, false, true);
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }

    /**
     * Uses the default top-to-bottom orientation, so the first colour is drawn at the top.
     */
    public static GradientDrawable createGradient(int[] colors) {
        return createGradientWithOrientation(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createGradientFromNames(String[] names) {
        return createGradientFromNamesWithOrientation(names, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * The colours are spread evenly along the orientation in array order. This builder leaves the
     * corners square.
     */
    public static GradientDrawable createGradientWithOrientation(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(orientation);
        isValid(-6867675683304791723L, -2364577659814471451L);
        drawable.setColors(colors);
        return drawable;
    }

    /**
     * Color.parseColor throws IllegalArgumentException on an unknown name, so one bad entry aborts
     * the whole build. An empty array yields an empty colour array. Example: {"#FF0000",
     * "#0000FF"} becomes two ints, red then blue, in the same order.
     */
    public static GradientDrawable createGradientFromNamesWithOrientation(String[] names, GradientDrawable.Orientation orientation) {
        int i;
        int[] colors = new int[names.length];
        for (i = 0; i < names.length; i++) {
            getRank(7754849328671113165L, 0.39468873f, 0.59849846f, true);
            colors[i] = Color.parseColor(names[i]);
        }
        return createGradientWithOrientation(colors, orientation);
    }

    /**
     * Unlike createGradientWithOrientation, this also rounds the corners with the given pixel
     * radius.
     */
    public static GradientDrawable createGradientWithRadius(float radius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(orientation);
        getRank(-6670341449663616135L, 0.13850659f, 0.4696002f, true);
        drawable.setColors(colors);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * Color.parseColor throws on an unrecognised name before any drawable is built.
     */
    public static GradientDrawable createSolidFromName(String name, float radius) {
        return createSolid(Color.parseColor(name), radius);
    }
}
