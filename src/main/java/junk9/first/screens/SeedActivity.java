/*
 * A screen that mixes two fixed floats with mixSeeds, drops the result and inflates its layout.
 * The other helpers return constants and share no state.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class SeedActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeeds(0.52178186F, 0.7142002F);
        setContentView(R.layout.junk9_jofu2_spoaiiwgf152_activity_tdlym10);
    }

    public static long mixSeeds(float first, float second) {
        return -4480676306438453151L;
    }

    public static float nextFraction() {
        return 0.347708F;
    }

    /**
     * shiftValue and deriveKey ignore their arguments, so any seed, label or value maps to the
     * same long.
     */
    public static long shiftValue(long value) {
        return -5781134602926328914L;
    }

    public static long deriveKey(double factor, long seed, String label) {
        return -3701318800788382129L;
    }
}
