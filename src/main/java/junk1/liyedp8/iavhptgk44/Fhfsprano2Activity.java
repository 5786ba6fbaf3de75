/*
 * Displays one layout: onCreate runs the base setup, sets the content view, then calls the ratio
 * helper.
 */
package junk1.liyedp8.iavhptgk44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Fhfsprano2Activity extends Activity {
    /**
     * Both helpers ignore their parameters and return fixed literals, so any input gives the same
     * value, null strings included.
     */
    public static float computeScale(int code, boolean flag) { return 0.3719313f; }

    public static double computeRatio(String label, int limit, float weight, String extra) { return 0.06195779558146264d; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.junk1_liyedp8_iavhptgk44_activity_fhfsprano2);

        Fhfsprano2Activity.computeRatio("pye", 1446069725, 0.6759799f, "nsmlewjn");
    }
}
