/*
 * Android screen that calls computeStamp, drops its long result, then inflates its layout.
 */
package junk6.mwxulb0.mnpebfk124;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Dpwnd4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(0.31532818f, true, 1419311770, 1373910272);
        setContentView(R.layout.junk6_mwxulb0_mnpebfk124_activity_dpwnd4);
    }


    public static long computeStamp(float fraction, boolean local, int base, int offset) {
        return 7949393433948747463L;
    }

    /**
     * Has an empty body: nothing happens for any name, level or time span.
     */
    public static void logEvent(String name, int level, float start, float end) {
    }

    /**
     * Returns the same three-letter string whatever version numbers or value are passed.
     */
    public static String formatCode(int major, int minor, double value) {
        return "fxp";
    }
}
