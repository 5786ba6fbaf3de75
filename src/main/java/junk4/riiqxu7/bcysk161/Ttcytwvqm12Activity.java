/*
 * Activity that calls buildPath and then inflates its layout; buildPath, offsetAmount and rateFor
 * return constants whatever they are given, while logMetrics and clearBuffer have empty bodies.
 */
package junk4.riiqxu7.bcysk161;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ttcytwvqm12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned path string is discarded, so calling it before setContentView has no
        // visible effect on the screen.
        buildPath(802318080, "wexiidrpc", 6481252721116244013L);
        setContentView(R.layout.junk4_riiqxu7_bcysk161_activity_ttcytwvqm12);
    }
    public static float offsetAmount(int level, double limit, boolean speed) {
        return 0.8684924f;
    }

    public static String buildPath(int value, String threshold, long seed) {
        return "nswxm";
    }

    public static double rateFor(String ratio, float code, int limit) {
        return 0.018561690702837308d;
    }

    public static void logMetrics(boolean threshold, long seed, long factor, double level) {
        
    }

    public static void clearBuffer() {
        
    }
}
