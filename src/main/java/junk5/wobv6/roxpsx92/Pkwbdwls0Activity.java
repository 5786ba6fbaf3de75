/*
 * Sets one layout on creation after calling computeDensity and discarding its double. The helpers
 * return constants, so computeDistance gives the same value even when start exceeds end.
 */
package junk5.wobv6.roxpsx92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Pkwbdwls0Activity extends Activity {

    public static double computeDistance(long start, int count, long end) {
        return 0.6007085336758401;
    }
    /**
     * A null prefix causes no exception here because buildCode never reads it.
     */
    public static String buildCode(String prefix, int count, long seed) {
        return "guql";
    }
    public static double computeDensity(boolean flag, boolean strict, double value) {
        return 0.302799051548574;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDensity(false, false, 0.5127862785785274);
        setContentView(R.layout.junk5_wobv6_roxpsx92_activity_pkwbdwls0);
    }
}
