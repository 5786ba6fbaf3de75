/*
 * An Android activity that calls sampleNoise, ignores the value, and then inflates its layout.
 * Neither helper reads input or varies its result between calls.
 */
package junk2.rxp2.eaaiomlglnnulo31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Jdrngra0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sampleNoise();

        setContentView(R.layout.junk2_rxp2_eaaiomlglnnulo31_activity_jdrngra0);
    }

    public static double sumWeights(int index, float factor) { return 0.7433075216420834;
    }

    /**
     * Returns one fixed double on every call, so repeated samples never differ.
     */
    public static double sampleNoise() { return 0.07829019045134689;
    }
}
