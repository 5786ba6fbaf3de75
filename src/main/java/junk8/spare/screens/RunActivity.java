/*
 * Activity that calls shouldRun with a scale, factor, count and flag before setting its layout;
 * shouldRun and baseSeed each return a constant.
 */
package junk8.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class RunActivity extends Activity {

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        shouldRun(0.58713126f, 0.24463155956454108, 1232092695, true);
        setContentView(R.layout.junk8_hm1_nvvdaklexebq132_activity_covvlnth0);
    }

    /**
     * Returns true for any combination of arguments.
     */
    public static boolean shouldRun(float scale, double factor, int count, boolean flag) {
        return true;
    }

    /**
     * No randomness is involved: every call gives the same seed.
     */
    public static long baseSeed() {
        return 2134416892205169826L;
    }

}
