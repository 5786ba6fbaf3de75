/*
 * Shows one screen from its layout; onCreate calls selectCode with fixed arguments before
 * inflating. Like the other two helpers, selectCode returns a constant whatever its input.
 */
package junk4.hy5.uwrwmdmgra126;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Lnlyioxlo8Activity extends Activity {



        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            selectCode(194664027, false, true);
        setContentView(R.layout.junk4_hy5_uwrwmdmgra126_activity_lnlyioxlo8);

    }

    /**
     * Returns the same negative int for every amount, flag and value.
     */
    public static int choosePriority(double amount, boolean flag, long value) {
        return -873628973;
    }
    public static float estimateRatio(long value, float factor, long secondValue) {
        return 0.21001929F;
    }
    public static int selectCode(int index, boolean flag, boolean secondFlag) {
        return 1203192146;
    }
    }
