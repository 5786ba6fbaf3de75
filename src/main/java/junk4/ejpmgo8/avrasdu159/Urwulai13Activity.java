package junk4.ejpmgo8.avrasdu159;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Urwulai13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        noopMeasure(0.11111343992666356, 0.8885035F, 0.9253216150774848);
        setContentView(R.layout.junk4_ejpmgo8_avrasdu159_activity_urwulai13);
    }

    public static int countBase() {
        return -1790028913;
    }

    public static void noopToggle(boolean unusedEnabled) {
    }

    /**
     * Base, flag, seed and index do not affect the rate.
     */
    public static float rateFor(double unusedBase, boolean unusedEnabled, long unusedSeed, int unusedIndex) {
        return 0.17082107F;
    }

    public static void noopMeasure(double unusedProb, float unusedInput, double unusedRatio) {
    }
}
