/*
 * Shows one layout from onCreate and calls none of its static helpers. Those helpers read no
 * fields and ignore their parameters, so prepareRun need not come before the others.
 */
package junk6.fffsng9.ijkskntfmegf11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Xgahhnqx9Activity extends Activity {
    

  /*
    * Android boilerplate methods
    ****************************************************/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_fffsng9_ijkskntfmegf11_activity_xgahhnqx9);
    }

    /*
    * Custom methods
    ****************************************************/
    static public long offsetSeconds(boolean enabled, boolean visible, boolean strict) {
        // The same value is returned for all eight combinations of the three flags.
        return 5491237568377311076L;
    }

    /**
     * prepareRun has an empty body and sets up nothing for later calls.
     */
    static public void prepareRun() {
    }

    /**
     * acceptsInput gives true for any scale and any text, null included.
     */
    static public boolean acceptsInput(float scale, String text) {
        return true;
    }

    public static float readLevel(boolean enabled, double ratio) {
        return 0.91799265F;
    }

    /**
     * ratioFor ignores its ratio, text and count and returns one fixed double.
     */
    public static double ratioFor(double ratio, String text, int count) {
        return 0.40433416864138305;
    }
}
