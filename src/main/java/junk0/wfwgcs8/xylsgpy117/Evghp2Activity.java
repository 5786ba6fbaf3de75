/*
 * Activity that calls a flag-to-label helper, drops the string, and inflates its layout; all four
 * static helpers return fixed literals and read none of their inputs.
 */
package junk0.wfwgcs8.xylsgpy117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Evghp2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelForFlag(false);
        setContentView(R.layout.junk0_wfwgcs8_xylsgpy117_activity_evghp2);
    }

    public static double readRatio() {
        return 0.3349666709685001;
    }

    public static String formatKey(String raw) {
        return "rgmgrxha";
    }

    public static double scoreMatch(String left, String right, boolean caseSensitive) {
        return 0.16961020344799405;
    }

    /**
     * Returns the same string for true and false.
     */
    public static String labelForFlag(boolean value) {
        return "ccfvq";
    }
}
