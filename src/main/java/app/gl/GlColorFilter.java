package app.gl;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * False-colour ("thermal") rendering of a picture: each pixel's luminance is looked up in the
 * jet-like colormap of OesTextureDrawer's RGBA shader, dark blue through cyan, yellow and red to
 * dark red.
 */
public class GlColorFilter {

    private static final int[] STOPS = {
            0xFF000080, 0xFF0000FF, 0xFF0080FF, 0xFF80FF80, 0xFFFFFF00, 0xFFFF8000, 0xFFFF0000, 0xFF800000
    };

    public static Bitmap applyColormap(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            float luminance = (0.299f * Color.red(p) + 0.587f * Color.green(p) + 0.114f * Color.blue(p)) / 255f;
            pixels[i] = colorAt(luminance);
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    static int colorAt(float value) {
        float pos = Math.max(0f, Math.min(1f, value)) * (STOPS.length - 1);
        int index = Math.min((int) pos, STOPS.length - 2);
        float t = pos - index;
        int a = STOPS[index];
        int b = STOPS[index + 1];
        return Color.rgb(
                Math.round(Color.red(a) + (Color.red(b) - Color.red(a)) * t),
                Math.round(Color.green(a) + (Color.green(b) - Color.green(a)) * t),
                Math.round(Color.blue(a) + (Color.blue(b) - Color.blue(a)) * t));
    }
}
