/*
 * Android screen that passes one double through toFloatRatio and then sets its layout. Every
 * helper here either returns a constant or does nothing, ignoring its inputs.
 */
package junk6.gcptxd6.ltsykheho5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Wjroorx3Activity extends Activity {
    /**
     * Yields the same float for any weight, so the 0.26084643288109255 passed from onCreate does
     * not come back converted.
     */
    public static float toFloatRatio(double weight) {
        return 0.27939016F;
    }

    public static void notifyUser(boolean event, float ratio, String mode, boolean offset) {
    }

    public static float decayFactor(long flag) {
        return 0.017490923F;
    }

    /**
     * Returns false for all arguments, so nothing is ever reported as expired.
     */
    public static boolean isExpired(long threshold, float now, long input, int min) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toFloatRatio(0.26084643288109255);
        setContentView(R.layout.junk6_gcptxd6_ltsykheho5_activity_wjroorx3);
    }

}
