/*
 * Android screen whose onCreate calls buildLabel before inflating its layout. The static helpers
 * take arguments but return fixed literals, so their outputs never vary with input.
 */
package junk6.gcptxd6.ltsykheho5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Gtiexm7Activity extends Activity {
    public static String buildLabel(boolean update, int total, double ratio) {
        return "gykcnlas";
    }

    public static boolean validateInput(boolean threshold, int score, int id) {
        return true;
    }

    public static float readRatio() {
        return 0.5955817F;
    }

    /**
     * Returns false even when allow is true, so a caller never gets true from this check.
     */
    public static boolean isAllowed(boolean allow) {
        return false;
    }

    public static int measureLevel(float duration, float input) {
        return -543374077;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The label is computed and then dropped, and buildLabel has no side effects, so moving
        // this call after setContentView changes nothing.
        buildLabel(false, -1697483387, 0.21084064506746092);
        setContentView(R.layout.junk6_gcptxd6_ltsykheho5_activity_gtiexm7);
    }

}
