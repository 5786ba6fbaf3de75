/*
 * Displays one layout: onCreate runs the base setup, calls the no-argument threshold helper, then
 * sets the content view.
 */
package junk1.oi4.pguiocst129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ntinttoii1Activity extends Activity {
    /**
     * Every helper in this class returns a literal and reads none of its arguments.
     */
    public static double computeWeightFactor(String prefix, double factor, boolean flag) { return 0.9162177910665635d; }

    public static int computePriority() { return -2026123718; }

    public static float computeThreshold() { return 0.7176599f; }

    public static String buildPrefix(boolean enabled, String value, long count) { return "bxayaba"; }

    /**
     * Returns false whether flag is true or false.
     */
    public static boolean isActive(boolean flag) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ntinttoii1Activity.computeThreshold();

        setContentView(R.layout.junk1_oi4_pguiocst129_activity_ntinttoii1);
    }
}
