/*
 * Calls logMetrics, whose body is empty, and then sets the layout; the remaining helpers each
 * return a fixed double, int or string without touching fields, so calling them in any order or
 * repeatedly gives identical results.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class MetricsLogActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MetricsLogActivity.logMetrics(true, 0.18962938f, 0.2783989146765963);
        setContentView(R.layout.junk2_lgl5_kkpioojvur26_activity_pyuncne4);
    }

    public static double readDecay() {
        return 0.34570764461231396;
    }

    /**
     * Returns a constant string instead of combining first and second; null inputs give that same
     * string.
     */
    public static String joinTokens(String first, String second) {
        return "haqksdfte";
    }

    /**
     * Same int for every bucket, pair of longs and weight.
     */
    public static int hashBucket(int bucket, long first, long second, float weight) {
        return 1164945332;
    }

    public static String formatCaption(float size, int index) {
        return "hsigg";
    }

    /**
     * The body is empty, so nothing is recorded for any flag, rate or value.
     */
    public static void logMetrics(boolean enabled, float rate, double value) {

    }

}
