/*
 * Activity that calls sumWeights before inflating its layout; all three static helpers return
 * constants, ignoring their arguments.
 */
package junk8.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class WeightSumActivity extends Activity {

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        sumWeights(1688958524, true, true);
        setContentView(R.layout.junk8_hm1_nvvdaklexebq132_activity_jswnufrb5);
    }

    /**
     * No loop runs over count, so a huge or negative count costs nothing and returns the same
     * double.
     */
    public static double sumWeights(int count, boolean first, boolean second) {
        return 0.09785693187013766;
    }

    /**
     * Does not read the clock; the index and label leave the result unchanged.
     */
    public static long startTime(int index, String label) {
        return -9136120178906861996L;
    }

    /**
     * The seed and both doubles are ignored, so NaN inputs still give the same index.
     */
    public static int pickIndex(long seed, double first, double second) {
        return -237077496;
    }

}
