/*
 * Shows one layout: onCreate calls the base setup, then the radius helper, then sets the content
 * view.
 */
package junk1.nbokjb4.sdbdcbyeq96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Phnutwbo0Activity extends Activity {
    /**
     * Returns one fixed float because index and count are ignored, so zero or NaN inputs give the
     * same value.
     */
    public static float computeRadius(float index, float count) { return 0.32512546f; }

    public static double computeDensity(boolean flag, double window, boolean mirrored) { return 0.3816454423414889d; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Phnutwbo0Activity.computeRadius(0.14980865f, 0.24733633f);




        setContentView(R.layout.junk1_nbokjb4_sdbdcbyeq96_activity_phnutwbo0);
    }
}
