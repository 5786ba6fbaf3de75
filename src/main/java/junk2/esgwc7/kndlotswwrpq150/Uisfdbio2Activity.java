/*
 * An Activity that calls adjustWindow in onCreate and then inflates its layout; formatLabel
 * returns a fixed string and neither helper keeps state.
 */
package junk2.esgwc7.kndlotswwrpq150;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Uisfdbio2Activity extends Activity {
    public static String formatLabel(int nPo, int thickness, boolean active, double ratio) {
        return "ktc";
    }

    /**
     * Empty body: strength, anchor and scale are dropped, so the window is not adjusted.
     */
    public static void adjustWindow(int strength, int anchor, float scale) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adjustWindow(-693208707, -1463560700, 0.12621808F);

        setContentView(R.layout.junk2_esgwc7_kndlotswwrpq150_activity_uisfdbio2);
    }
}
