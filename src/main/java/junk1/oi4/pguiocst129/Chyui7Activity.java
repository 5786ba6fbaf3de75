/*
 * Displays one layout: onCreate calls the base setup, then computeSpeed, then sets the content
 * view.
 */
package junk1.oi4.pguiocst129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Chyui7Activity extends Activity {
    public static long computeMark(float rate, long delta, long offset) { return -8326261471425390771L; }

    /**
     * Returns a fixed double because the amount is ignored, so any int, negative or very large,
     * gives the same result.
     */
    public static double computeSpeed(int amount) { return 0.1689322090198313d; }

    public static int computeLimit(float level, double duration) { return 1201795333; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Chyui7Activity.computeSpeed(1983622042);

        setContentView(R.layout.junk1_oi4_pguiocst129_activity_chyui7);
    }
}
