/*
 * Builds its screen after a stamp lookup that returns a constant long and is discarded. The
 * remaining static helpers take arguments they never read and return fixed values.
 */
package junk5.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class DummyNineActivity extends Activity {
    public static float measureMixed(int count, long stamp, boolean flag) {
        return 0.27825332F;
    }
    public static float getRatio() {
        return 0.69750965F;
    }
    public static long getStamp() {
        return 1315992899675642743L;
    }
    /**
     * Returns the same literal tag for every count, factor and flag.
     */
    public static String buildTag(int count, float factor, boolean flag) {
        return "jykbl";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStamp();
        setContentView(R.layout.junk5_iomex7_suxetxkux59_activity_gcgssib9);
    }
}
