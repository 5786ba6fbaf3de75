/*
 * An Activity that calls selectIndex in onCreate and then inflates its layout; both helpers return
 * fixed numbers with no shared state.
 */
package junk2.esgwc7.kndlotswwrpq150;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Mptmquha3Activity extends Activity {
    public static double getFactor() {
        return 0.8309575151619916;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        selectIndex(0.37553018F, false, 0.993819940929047);

        setContentView(R.layout.junk2_esgwc7_kndlotswwrpq150_activity_mptmquha3);
    }

    /**
     * Yields one fixed int for any strength, reset flag and time, so it never selects differently
     * between calls.
     */
    public static int selectIndex(float strength, boolean doReset, double nTimeInMs) {
        return 495784486;
    }
}
