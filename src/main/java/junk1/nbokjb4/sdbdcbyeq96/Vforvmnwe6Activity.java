/*
 * Shows one layout: onCreate runs the base setup and sets the content view before calling
 * computeSeed, so the helper runs with the views already in place.
 */
package junk1.nbokjb4.sdbdcbyeq96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Vforvmnwe6Activity extends Activity {
    /**
     * Both boolean checks in this class return false for every input.
     */
    public static boolean isValid(float score, int limit, float base, long stamp) { return false; }

    public static int computeSeed(boolean flag, float threshold, int priority, String label) { return 2122411995; }

    public static boolean isEnabled(double amount, String label) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);





        setContentView(R.layout.junk1_nbokjb4_sdbdcbyeq96_activity_vforvmnwe6);

        Vforvmnwe6Activity.computeSeed(false, 0.111451685f, -972862311, "uatiq");
    }
}
