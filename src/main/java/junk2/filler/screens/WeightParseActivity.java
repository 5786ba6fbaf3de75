/*
 * Calls parseWeight, drops the value, and then sets one fixed layout. parseWeight never reads its
 * label, and the other helpers also return constants.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class WeightParseActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseWeight("ncayfvj");
        setContentView(R.layout.junk2_sqhpvu1_vircvx27_activity_ncctixaxu11);
    }
    public static float scoreValue(double value, long min, long max, String label) {
        return 0.94842875F;
    }
    /**
     * Returns the same double even when min exceeds max, since neither bound is used.
     */
    public static double averageSpan(long min, long max) {
        return 0.13465230787036153;
    }
    public static int readCounter() {
        return -570031844;
    }
    /**
     * This is not a clock reading: the same negative long comes back on every call.
     */
    public static long currentTime() {
        return -3533432997232105314L;
    }
    public static double parseWeight(String label) {
        return 0.35578482039498327;
    }
}
