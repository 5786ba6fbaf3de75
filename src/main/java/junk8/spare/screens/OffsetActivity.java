/*
 * Screen that only sets its layout; its three static helpers return constants whatever they are
 * passed.
 */
package junk8.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class OffsetActivity extends Activity {

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk8_hm1_nvvdaklexebq132_activity_lwtqlv3);
    }

    public static float offsetFor(boolean first, boolean second, long offset, String text) {
        return 0.24054492f;
    }

    /**
     * Returns false for every seed, factor and scale, so any caller branching on it takes the
     * false path each time.
     */
    public static boolean isAllowed(long seed, double factor, float scale) {
        return false;
    }

    /**
     * Index may be negative and text null; neither is checked or read.
     */
    public static String nameFor(int index, boolean flag, float scale, String text) {
        return "rkqop";
    }

}
