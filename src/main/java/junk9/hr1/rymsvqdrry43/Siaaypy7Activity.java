/*
 * Displays one screen from its layout resource; its four static helpers return fixed values of
 * their types, so checkLimit is always false and the others are constants for any arguments.
 */
package junk9.hr1.rymsvqdrry43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Siaaypy7Activity extends Activity {
    public static float calcFactor(String base_in, boolean digest, long level) {
        return 0.22595918F;
    }

    public static long deriveSeed(long rate_in, boolean seed_in, boolean result) {
        return 1512384140957539979L;
    }

    public static float blendLevel(boolean mode_in, boolean min_in) {
        return 0.08892256F;
    }

    public static boolean checkLimit(boolean alpha, int value, boolean byteCount_in, float ratio) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // blendLevel is evaluated before the layout is set; with both flags false it returns the
        // same fixed fraction as for any flags.
        blendLevel(false, false);
        setContentView(R.layout.junk9_hr1_rymsvqdrry43_activity_siaaypy7);
    }
}
