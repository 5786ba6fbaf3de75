/*
 * Shows one screen from its layout; onCreate calls getWeight first. Each of the five helpers
 * returns a fixed value, and they share no state.
 */
package junk4.kk8.dafbvjnvbd39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Lnpviqsj10Activity extends Activity {



        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            getWeight();
        setContentView(R.layout.junk4_kk8_dafbvjnvbd39_activity_lnpviqsj10);

    }

    /**
     * Returns false whatever the flag, amount or value.
     */
    public static boolean isLocked(boolean flag, double amount, long value) {
        return false;
    }
    public static int getPriority(boolean flag, String text) {
        return 124086791;
    }
    public static boolean isSelected(int index) {
        return false;
    }
    public static double getWeight() {
        return 0.09360824365428577;
    }
    /**
     * Returns one fixed long for every factor.
     */
    public static long computeDeadline(float factor) {
        return 8519243751337140155L;
    }
    }
