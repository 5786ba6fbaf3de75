/*
 * Shows one screen from its layout, and onCreate calls none of the four static helpers.
 */
package junk4.kk8.dafbvjnvbd39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Gcgunuiu4Activity extends Activity {



        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_kk8_dafbvjnvbd39_activity_gcgunuiu4);

    }

    /**
     * Returns false for every value. The other helpers here likewise return fixed numbers.
     */
    public static boolean isActive(long value) {
        return false;
    }
    public static int getColorCode() {
        return 191159781;
    }
    public static double getFactor(String text) {
        return 0.27070960424879575;
    }
    public static double computeWeight(int index, boolean flag) {
        return 0.22912645801245213;
    }
    }
