/*
 * Activity that calls isAllowed, then inflates its layout; isAllowed is false for any speed or
 * timeout, and recordSample has an empty body, so no sample is stored.
 */
package junk7.afb1.pnecslfw72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Hykotq7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isAllowed(776320787, "mwhvv");
        setContentView(R.layout.junk7_afb1_pnecslfw72_activity_hykotq7);
    }

    public static boolean isAllowed(int speed, String timeout) {
        return false;
    }

    public static float computeBias(float capacity, double level, boolean mask) {
        return 0.55554605f;
    }

    public static String getSlug(String speed, long num) {
        return "assqgjld";
    }

    /**
     * Returns true even for negative, zero or NaN values.
     */
    public static boolean isPositive(double value) {
        return true;
    }

    public static void recordSample(double volume) {
    }
}
