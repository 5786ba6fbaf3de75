/*
 * Shows one layout: onCreate runs the base setup, then calls the no-argument multiplier helper
 * before setting the content view.
 */
package junk1.nbokjb4.sdbdcbyeq96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Gcynngsto10Activity extends Activity {
    public static String getName() { return "yse"; }

    /**
     * Returns one fixed int because seed, weight, token and type are never read, so a null type
     * raises no exception.
     */
    public static int computeCount(int seed, double weight, long token, String type) { return 1571626454; }

    public static double computeMultiplier() { return 0.9696044908056197d; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);




        Gcynngsto10Activity.computeMultiplier();

        setContentView(R.layout.junk1_nbokjb4_sdbdcbyeq96_activity_gcynngsto10);
    }
}
