/*
 * Shows one screen inflated from its layout, and onCreate calls none of the static helpers.
 */
package junk4.hy5.uwrwmdmgra126;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Diohd4Activity extends Activity {



        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_hy5_uwrwmdmgra126_activity_diohd4);

    }

    /**
     * Each of the three static helpers returns its own fixed value, so callers get the same number
     * whatever arguments they pass.
     */
    public static int countItems(float factor, long value) {
        return 855748890;
    }
    public static float readRatio(int index) {
        return 0.48426747F;
    }

    public static double measureWeight(float factor, double amount) {
        return 0.5247922480805087;
    }
    }
