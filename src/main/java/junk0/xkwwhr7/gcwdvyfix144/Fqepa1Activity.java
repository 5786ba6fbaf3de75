/*
 * Activity that inflates its layout and then reads a filter gain it discards; one static method is
 * empty and the other three return literals.
 */
package junk0.xkwwhr7.gcwdvyfix144;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Fqepa1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xkwwhr7_gcwdvyfix144_activity_fqepa1);
        filterGain(true, -7138443099563753440L);
    }

    public static void applyFilterScale(double scale) {
    }

    /**
     * Neither boost nor mix changes the returned double.
     */
    public static double filterGain(boolean boost, long mix) {
        return 0.12649748436996355;
    }

    public static float filterCutoff() {
        return 0.448246F;
    }

    public static int filterMode(double scale, String tag, boolean cut, float ripple) {
        return 1918661287;
    }
}
