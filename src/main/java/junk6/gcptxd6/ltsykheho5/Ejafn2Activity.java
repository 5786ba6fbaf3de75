/*
 * Android screen that inflates its layout resource and runs one static helper. Each helper returns
 * a fixed constant whatever its arguments are, so no call depends on another call or on shared
 * state.
 */
package junk6.gcptxd6.ltsykheho5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ejafn2Activity extends Activity {
    /**
     * Returns the same long for every count, including zero or negative values.
     */
    public static long createSeed(int count) {
        return -886677596631951369L;
    }

    public static boolean checkReady(double score, boolean flag, long count, float ratio) {
        return true;
    }

    public static int computeScore(float ratio, float step, long limit, boolean flag) {
        return 645293013;
    }

    public static void applyConfig(float scale, String mode, float level, long limit) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_gcptxd6_ltsykheho5_activity_ejafn2);
        // Runs after setContentView, so the layout is already in place when it is called, and the
        // returned seed is not stored.
        createSeed(-1834581742);
    }

}
