/*
 * On creation the screen calls trackFlags, which has an empty body, and then inflates one layout.
 * The remaining helpers return constants, and formatLabel and selectIndex never read the label or
 * path they are given, so null inputs cannot throw.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class FlagTrackingActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // trackFlags does nothing, so this line has no side effects.
        trackFlags(649185447823227709L, false, false);
        setContentView(R.layout.junk2_sqhpvu1_vircvx27_activity_iecro5);
    }
    public static double measureWeight(int count, double rate, boolean flag, String label) {
        return 0.06739704617399966;
    }
    public static double sampleRate() {
        return 0.954715331648122;
    }
    /**
     * The input label is never read; the same literal comes back each time.
     */
    public static String formatLabel(String label) {
        return "tafrgqgcd";
    }
    public static void trackFlags(long seed, boolean enabled, boolean verbose) {
    }
    public static int selectIndex(String label, long weight, float total, String path) {
        return -1713729535;
    }
}
