/*
 * Displays one fixed layout on creation. Each static helper ignores its arguments and returns a
 * constant, and onCreate calls none of them.
 */
package junk5.usvubm3.stlnq46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Hphmhsdj3Activity extends Activity {

    public static String buildLabel(float threshold, long startTime, float scale, long duration) {
        return "xkinl";
    }
    public static int computeCode(float value) {
        return -1996668704;
    }
    public static boolean isValid(String text) {
        return true;
    }
    public static String formatMessage(boolean enabled, boolean strict, int count, long timestamp) {
        return "ikmokirfai";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires this superclass call before anything else in the override, and throws
        // at runtime if it is skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_usvubm3_stlnq46_activity_hphmhsdj3);
    }
}
