/*
 * Shows one screen from its layout after onCreate calls scaleValue(false), whose result is the
 * same fixed double for either flag.
 */
package junk4.hy5.uwrwmdmgra126;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Rqocnbk2Activity extends Activity {



        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            scaleValue(false);
        setContentView(R.layout.junk4_hy5_uwrwmdmgra126_activity_rqocnbk2);

    }

    /**
     * Returns the same string literal on each call.
     */
    public static String getLabel() {
        return "nobhfyl";
    }
    /**
     * Empty body, so the amount passed in has no effect.
     */
    public static void resetTimer(double amount) {
    }
    public static double scaleValue(boolean flag) {
        return 0.28001673113677983;
    }
    public static float readAlpha(int index) {
        return 0.49240547F;
    }
    }
