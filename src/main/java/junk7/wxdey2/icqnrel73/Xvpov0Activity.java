package junk7.wxdey2.icqnrel73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * The type Xvpov 0 activity.
 */
public class Xvpov0Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
// onCreate only inflates the layout; no helper runs.
setContentView(R.layout.junk7_wxdey2_icqnrel73_activity_xvpov0);
    }

    /**
     * Read span double.
     *
     * @param prob      the prob
     * @param amplitude the amplitude
     * @param min       the min
     * @return the double
     */
    public static double readSpan(float prob, float amplitude, double min) {
        // Ignores all three arguments.
        return 0.12139867037673124;
    }

    /**
     * Read bias float.
     *
     * @param limit   the limit
     * @param max     the max
     * @param enabled the enabled
     * @param seed    the seed
     * @return the float
     */
    public static float readBias(double limit, double max, boolean enabled, String seed) {
        // Constant regardless of flag or seed.
        return 0.12950343f;
    }

}
