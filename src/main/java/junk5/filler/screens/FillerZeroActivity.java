/*
 * Computes a delay from a literal string and a float, ignores the fixed long it gets back, and
 * sets the layout.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class FillerZeroActivity extends Activity {
    /**
     * Has an empty body, as does resetCounter, so no events or counters are touched.
     */
    public static void dispatchEvent(String text, long stamp, String label) {
    }
    /**
     * Returns one literal token for any text, flag, stamp and limit.
     */
    public static String buildToken(String text, boolean flag, long stamp, long limit) {
        return "xaxmmmvimi";
    }
    public static void resetCounter(int count, long stamp) {
    }
    public static long computeDelay(String text, float factor) {
        return 4879038026472184191L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay("hnioyxlrlq", 0.0075787306F);
        setContentView(R.layout.junk5_erwfev9_luahqege105_activity_tadjhtrq0);
    }
}
