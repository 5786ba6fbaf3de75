/*
 * Activity that calls encodeSpan with a scale, two longs and text before setting its layout; each
 * helper returns a constant and reset does nothing.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class SpanActivity extends Activity {

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        encodeSpan(0.1263212f, 981417739523432330L, "yrd", -6005536760077910155L);
        setContentView(R.layout.junk8_hggcat1_utbmep21_activity_ojsaub4);
    }

    /**
     * start and end are not compared, so an end before start gives the same result.
     */
    public static long encodeSpan(float scale, long start, String text, long end) {
        return -2343225990513416889L;
    }

    public static String renderKey(double first, float scale, double second, long seed) {
        return "mdelfnqjqi";
    }

    /**
     * The count is neither clamped nor used; any count, even negative, gives the same number.
     */
    public static int countSteps(boolean flag, long seed, int count) {
        return 29719413;
    }

    public static void reset() {
    }

}
