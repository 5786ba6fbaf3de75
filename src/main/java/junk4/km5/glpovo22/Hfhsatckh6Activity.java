/*
 * On creation, hands two string-double pairs to logPair, which has an empty body, then inflates
 * the layout.
 */
package junk4.km5.glpovo22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Hfhsatckh6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String fileName = "fniqf";
        double downloads = 0.3072376798130667;
        logPair(fileName, downloads, "phpi", 0.43737000577591256);
        setContentView(R.layout.junk4_km5_glpovo22_activity_hfhsatckh6);
    }

    /**
     * Ignores all three arguments and returns the same negative long constant on every call.
     */
    public static long computeTimestamp(double totalMemory, boolean ch, double disable) {
        long count = -5439967688840264762L;
        return count;
    }

    public static void logPair(String alpha, double beta, String gamma, double delta) {
    }
}
