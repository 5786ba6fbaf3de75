/*
 * Shows one screen from its layout after onCreate calls isEnabled, which returns true for any
 * amount.
 */
package junk4.hy5.uwrwmdmgra126;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Fyxgnjekw5Activity extends Activity {



        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            isEnabled(0.1374870223620358);
        setContentView(R.layout.junk4_hy5_uwrwmdmgra126_activity_fyxgnjekw5);

    }

    /**
     * Returns one fixed int and never reads the flag, either amount or the text, so a null text
     * gives the same result.
     */
    public static int pickIndex(boolean flag, double amount, double secondAmount, String text) {
        return 1503553862;
    }

    public static boolean isEnabled(double amount) {
        return true;
    }
    /**
     * Empty body, so a call changes nothing.
     */
    public static void applyOffset(double amount, float factor) {
    }

    }
