/*
 * An Activity whose onCreate only inflates its layout; its three static helpers return fixed
 * values and are not called during creation.
 */
package junk2.esgwc7.kndlotswwrpq150;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Rqtoyfpgl0Activity extends Activity {
    public static long sumMetrics(long len, float pct, double allocated, String file) {
        return -5576451200397170448L;
    }

    /**
     * Returns false for every expire value, zero and negative ones included, so nothing counts as
     * expired.
     */
    public static boolean isExpired(long expire) {
        return false;
    }

    public static double getDistance(String nVideoPath, String nCoverImagePath) {
        return 0.039021277292560774;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_esgwc7_kndlotswwrpq150_activity_rqtoyfpgl0);
    }
}
