package junk4.ejpmgo8.avrasdu159;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Uuimxmo1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned key is discarded and the arguments are not used.
        timeKey("bjc", 0.501503F, -6744722840741512816L, -354995659);
        setContentView(R.layout.junk4_ejpmgo8_avrasdu159_activity_uuimxmo1);
    }

    /**
     * Constant regardless of weight, value or ratio.
     */
    public static float ratioMix(int unusedWeight, long unusedValue, float unusedRatio) {
        return 0.6681417F;
    }

    /**
     * Not based on time or salt; always this value.
     */
    public static long timeKey(String unusedName, float unusedProb, long unusedSalt, int unusedLimit) {
        return -865873057266525062L;
    }
}
