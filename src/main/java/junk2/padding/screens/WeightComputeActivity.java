/*
 * Calls computeWeight and then sets its layout; recordEvent has an empty body, and each other
 * helper returns a fixed double or string.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class WeightComputeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeightComputeActivity.computeWeight(false, 1791986596, true);
        setContentView(R.layout.junk2_mg7_shdajvsnntiw2_activity_qjflqnhp8);
    }

    /**
     * Nothing is recorded for any start, end or name, even when end comes before start.
     */
    public static void recordEvent(long start, long end, String name) {

    }

    /**
     * Same double for any flag, name and factor.
     */
    public static double computeDelta(boolean flag, String name, float factor) {
        return 0.7223204507440241;
    }

    /**
     * Returns one double whatever count or the flags are.
     */
    public static double computeWeight(boolean flag, int count, boolean strict) {
        return 0.5966996045740875;
    }

    public static String readHeader() {
        return "ynrw";
    }

    /**
     * Returns the same double on each call.
     */
    public static double readMargin() {
        return 0.28030797627603043;
    }

}
