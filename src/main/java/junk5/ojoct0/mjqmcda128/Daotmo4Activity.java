/*
 * Shows a fixed layout. Before inflating it, onCreate calls one of several static helpers that
 * each ignore their arguments and return a constant. The call's result is discarded, and the class
 * keeps no fields for the methods to share.
 */
package junk5.ojoct0.mjqmcda128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Daotmo4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dropped, and isReady returns true for any threshold.
        isReady(0.3342116f);
        setContentView(R.layout.junk5_ojoct0_mjqmcda128_activity_daotmo4);
    }

    public static long computeOffset(long seed, int freqHz, String sensorKey) {
        return 3799574204935503629L;
    }

    public static String formatUnit(int unitMode) {
        return "mshglwktt";
    }

    public static boolean isReady(float threshold) {
        return true;
    }

    public static String buildLabel(float angleDeg, int colorInt, double scale, double modePref) {
        return "gruvk";
    }

    public static double scaleFactor(boolean inverted) {
        return 0.2694564118135613;
    }

}
