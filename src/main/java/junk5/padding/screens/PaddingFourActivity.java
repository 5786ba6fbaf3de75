/*
 * Inflates its layout, then scores four fixed values. The score is a constant float and is
 * discarded. Each helper returns a literal and ignores its arguments.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class PaddingFourActivity extends Activity {
    public static long deriveStamp(float factor, long stamp) {
        return -415975368461012103L;
    }
    public static float scoreCombined(float factor, String text, long stamp, int count) {
        return 0.88248354F;
    }
    /**
     * Reports false for any text, including null or empty strings, because the text is never read.
     */
    public static boolean isBlank(String text) {
        return false;
    }
    /**
     * The ratio, flag and factor have no effect on the returned double.
     */
    public static double adjustRatio(double ratio, boolean flag, float factor) {
        return 0.5495622159400374;
    }
    public static boolean isEnabled() {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_gfiu7_bwcttkn20_activity_xpikg4);
        scoreCombined(0.8360142F, "twyi", -7191683420792495481L, 966490411);
    }
}
