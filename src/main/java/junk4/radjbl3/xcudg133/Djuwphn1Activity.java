/*
 * Android screen whose onCreate calls prepareCache before inflating its layout. prepareCache has
 * an empty body, so no cache exists after it runs, and the other static helpers return fixed
 * literals whatever their seed, label, flags, threshold or retry count.
 */
package junk4.radjbl3.xcudg133;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Djuwphn1Activity extends Activity {
    public static long sumWeights(int seed, String label, boolean strict) {
        return -4554933528488533452L;
    }

    public static double scoreFactor(boolean strict, boolean verbose) {
        return 0.7909381257951907;
    }

    public static void prepareCache() {
    }

    public static double calcRatio(float threshold, double bias, int retry) {
        return 0.9302670927828381;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareCache();
        setContentView(R.layout.junk4_radjbl3_xcudg133_activity_djuwphn1);
    }
}
