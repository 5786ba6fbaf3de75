/*
 * Shows one screen from its layout after onCreate calls configureLayout, whose empty body leaves
 * the layout untouched before it is inflated.
 */
package junk4.kk8.dafbvjnvbd39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ngmxary5Activity extends Activity {



        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            configureLayout(true, 0.5663075F, true, false);
        setContentView(R.layout.junk4_kk8_dafbvjnvbd39_activity_ngmxary5);

    }

    /**
     * Returns the same fixed negative int for either flag.
     */
    public static int getOffsetY(boolean flag) {
        return -69176393;
    }
    public static void configureLayout(boolean flag, float factor, boolean secondFlag, boolean thirdFlag) {
    }
    }
