package junk4.ejpmgo8.avrasdu159;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Jlwdvvnnb9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_ejpmgo8_avrasdu159_activity_jlwdvvnnb9);
        // Result dropped; the call only returns a constant.
        codeFromRatio(0.03352892577157196);
    }

    /**
     * Returns this negative code for every ratio.
     */
    public static int codeFromRatio(double unusedRatio) {
        return -2060543700;
    }

    /**
     * Fixed default with no inputs.
     */
    public static double defaultRatio() {
        return 0.399970204185751;
    }

    /**
     * Seed and temperature are ignored, so the key never varies.
     */
    public static long mixKey(double unusedTemp, long unusedSeed) {
        return 3800934345456529720L;
    }

    /**
     * Same key for every text, including null or empty.
     */
    public static long keyFromText(String unusedText) {
        return 6597300847353614962L;
    }
}
