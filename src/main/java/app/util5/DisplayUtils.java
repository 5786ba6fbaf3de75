package app.util5;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.SensorManager;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Screen units, text measuring and number display for the measuring tools and the views that
 * draw by hand.
 */
public class DisplayUtils {

    /** dp to whole pixels with the display density of the system. */
    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int pxToDp(Context context, float px) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }

    /** Pixels along the screen's height to millimetres, from the display's vertical dpi. */
    public static float pxToMm(float px) {
        return px * 25.4f / Resources.getSystem().getDisplayMetrics().ydpi;
    }

    public static Rect getTextBounds(String text, Paint paint) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds;
    }

    /**
     * Baseline offset that puts the text's vertical centre half the bounds' height below the top,
     * so text drawn at top + offset hangs just below the top.
     */
    public static int getTextCenterOffset(Rect bounds, Paint paint) {
        return Math.round(bounds.height() / 2f - (paint.ascent() + paint.descent()) / 2f);
    }

    public static boolean hasSensor(Context context, int sensorType) {
        if (context == null) {
            return false;
        }
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        return manager != null && manager.getDefaultSensor(sensorType) != null;
    }

    /** At most two decimals, no trailing zeros: 2.5, 9.81, 10. */
    public static String formatFloat(double value) {
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }

    /** The configuration's orientation: 1 portrait, 2 landscape. */
    public static int getOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }
}
