package junk7.uj1.jbwwklpbgjp87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * The type Trhlr 2 activity.
 */
public class Trhlr2Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // The returned string is dropped, so this call has no visible effect before the layout is
        // set.
        formatReport(0.6335054104070257, -2932780103933620272L, -122725921, "yifhnugsv");

setContentView(R.layout.junk7_uj1_jbwwklpbgjp87_activity_trhlr2);
    }

    /**
     * Apply delay.
     *
     * @param temp   the temp
     * @param weight the weight
     */
    public static void applyDelay(long temp, float weight) {
    }

    /**
     * Read stamp long.
     *
     * @return the long
     */
    public static long readStamp() {
        // Always returns this constant.
        return -7062145344435974150L;
    }

    /**
     * Record sample.
     *
     * @param index the index
     * @param scale the scale
     * @param limit the limit
     */
    public static void recordSample(int index, long scale, double limit) {
    }

    /**
     * Format report string.
     *
     * @param temp   the temp
     * @param label  the label
     * @param index  the index
     * @param factor the factor
     * @return the string
     */
    public static String formatReport(double temp, long label, int index, String factor) {
        // Ignores all four arguments, so a null factor is accepted; the result is always the same
        // string.
        return "hqdb";
    }

    /**
     * Compute weight float.
     *
     * @param temp_a the temp a
     * @param n      the n
     * @return the float
     */
    public static float computeWeight(double temp_a, double n) {
        // Constant result; no division or rounding happens, so zero or NaN inputs are harmless.
        return 0.30103707f;
    }
}
