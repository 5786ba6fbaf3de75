/*
 * Shows one screen from its layout; onCreate calls computeLimit(false) first. Every helper here
 * returns a fixed value, and the helpers share no state.
 */
package junk4.hy5.uwrwmdmgra126;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Nbyas6Activity extends Activity {



        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            computeLimit(false);
        setContentView(R.layout.junk4_hy5_uwrwmdmgra126_activity_nbyas6);

    }

    public static boolean isReady() {
        return true;
    }

    public static double getThreshold() {
        return 0.6430324229326791;
    }

    /**
     * Returns false on every call, while isReady returns true.
     */
    public static boolean isVisible() {
        return false;
    }
    public static int computeLimit(boolean flag) {
        return -1238087385;
    }
    /**
     * Returns one fixed double whatever factor, values or flag are passed.
     */
    public static double calculateDelay(float factor, long value, long secondValue, boolean flag) {
        return 0.538969405364663;
    }
    }
