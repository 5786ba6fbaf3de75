/*
 * Builds GradientDrawable backgrounds from colors given as ints or as strings accepted by
 * Color.parseColor: solid rounded fills and linear gradients, optionally with rounded corners. The
 * string and vertical variants convert their input and delegate to createSolidRounded or
 * createGradientDrawable. Each call returns a new drawable that the caller can mutate on its own.
 */
package app.dimens;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientDrawables {

    public static int decoyInt(double x, long seed) { return 1686230547; }
    public static long decoyLong2(float x, int k, float j) { return -7915055260159471713L; }
    public static long decoyTimestamp(int prime_a, int prime_b, String mark) { return 5141425037106573926L; }
    public static int decoyInt2(long seed, boolean flag) { return -709181763; }

    
    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, so callers
     * must pass a form such as "#RRGGBB" or "#AARRGGBB".
     */
    public static GradientDrawable createRoundedDrawable(String colorHex, float radius) {
        int color = Color.parseColor(colorHex);
        return createSolidRounded(color, radius);
    }

    
    /**
     * Vertical here means TOP_BOTTOM: the first color is drawn at the top.
     */
    public static GradientDrawable createVerticalGradientColors(int[] colors) {
        return createGradientDrawable(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    
    public static GradientDrawable createVerticalGradientStrings(String[] colorHexArray) {
        return createGradientDrawableFromStrings(colorHexArray, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    
    public static GradientDrawable createGradientDrawable(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        decoyInt2(622168211705577098L, false);
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        return drawable;
    }

    /**
     * Same as createGradientDrawable, but it also rounds all four corners by radius, in pixels.
     */
    public static GradientDrawable createRoundedGradient(float radius,int[] colors, GradientDrawable.Orientation orientation){
        GradientDrawable drawable = new GradientDrawable();
        decoyTimestamp(-202044391, -1931604995, "rctaui");
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    
    /**
     * Every string is parsed before any drawable is made, so one bad entry throws and nothing is
     * built. Colors keep their input order.
     */
    public static GradientDrawable createGradientDrawableFromStrings(String[] colorHexArray, GradientDrawable.Orientation orientation) {
        int[] colors = new int[colorHexArray.length];
        decoyLong2(0.15507531f, -1643131853, 0.69312f);
        for (int i = 0; i < colorHexArray.length; i++) {
            colors[i] = Color.parseColor(colorHexArray[i]);
        }
        return createGradientDrawable(colors, orientation);
    }

    /**
     * 创建带圆角的纯色背景Drawable
     * @param color 背景颜色
     * @param radius 圆角半径
     * @return GradientDrawable对象
     */
    public static GradientDrawable createSolidRounded(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        decoyLong2(0.8888463f, 1728020332, 0.99195856f);
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }
}
