/*
 * Displays one layout: onCreate runs the base setup, calls buildSummary, then sets the content
 * view.
 */
package junk1.oi4.pguiocst129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Gaixi12Activity extends Activity {
    public static float computeGain(int shift, String suffix, float mark) { return 0.627051f; }

    /**
     * Has an empty body, so no update is sent.
     */
    public static void dispatchUpdate(double min, long score, boolean visible) {}

    /**
     * Returns one fixed string, and value, priority and adjust are never read.
     */
    public static String buildSummary(float value, long priority, float adjust) { return "ortndl"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gaixi12Activity.buildSummary(0.51681507f, 4151265381890182695L, 0.3267572f);


        setContentView(R.layout.junk1_oi4_pguiocst129_activity_gaixi12);
    }
}
