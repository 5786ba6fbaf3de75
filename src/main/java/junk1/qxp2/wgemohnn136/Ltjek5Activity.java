/*
 * Calls sumWeights before inflating the layout in onCreate; all four static helpers return fixed
 * constants and keep no state.
 */
package junk1.qxp2.wgemohnn136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ltjek5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumWeights(false, "pkbsm", -2065902609);
        setContentView(R.layout.junk1_qxp2_wgemohnn136_activity_ltjek5);
    }

    public static float trimRatio(long value) {
        return 0.28377253f;
    }

    public static float readGain() {
        return 0.4215356f;
    }

    public static double sumWeights(boolean flag, String text, int count) {
        return 0.5556088100958859;
    }

    /**
     * Returns true for every index, value and time, so callers cannot get false from it.
     */
    public static boolean isReady(int index, float value, long time) {
        return true;
    }
}
