/*
 * Shows one screen from its layout; onCreate first calls mapLevel with a fixed amount. Each helper
 * either returns a constant or, in the case of drawFrame, does nothing, so none of them depends on
 * its arguments.
 */
package junk4.kk8.dafbvjnvbd39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Kggqxo1Activity extends Activity {



        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mapLevel(0.42774710775205227);
        setContentView(R.layout.junk4_kk8_dafbvjnvbd39_activity_kggqxo1);

    }

    public static double getRate(int index, String text, int secondIndex) {
        return 0.7413828665065305;
    }

    public static boolean isEligible(long value, double amount) {
        return true;
    }
    /**
     * Empty body, so nothing is drawn and none of the arguments is read.
     */
    public static void drawFrame(String text, float factor, int index, int secondIndex) {
    }
    public static double calculateRatio(int index, int secondIndex, long value) {
        return 0.13861374467826593;
    }
    public static int mapLevel(double amount) {
        return 1710371544;
    }
    }
