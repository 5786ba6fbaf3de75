package junk4.ejpmgo8.avrasdu159;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ujdrwuj8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_ejpmgo8_avrasdu159_activity_ujdrwuj8);
    }

    /**
     * No bounds check happens; every combination is reported as within.
     */
    public static boolean isWithin(int unusedDelta, int unusedLimit, float unusedLevel, double unusedRatio) {
        return true;
    }

    public static int codeFromFloats(float unusedWeight, float unusedIntensity, float unusedValue) {
        return -623632929;
    }

    public static long keyFromFlag(long unusedKey, boolean unusedActive) {
        return 8603781612879948328L;
    }

    public static float scaleFromLong(long unusedDelta) {
        return 0.08072817F;
    }

    public static float baseScale() {
        return 0.8657732F;
    }
}
