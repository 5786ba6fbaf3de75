/*
 * Calls indexOf before setting a fixed layout and drops the returned int. indexOf, labelFor,
 * buildHeader and extractKey each return a constant that no argument changes.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class IndexActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        indexOf(6737387726219768376L);
        setContentView(R.layout.junk2_xkgl9_ackviotnh147_activity_aqvgrqyeg4);
    }
    public static String labelFor(double score, int level, boolean prefix, boolean active) {
        return "nkpbn";
    }
    /**
     * Returns the same negative value for every weight, so the result does not depend on the
     * input.
     */
    public static int indexOf(long weight) {
        return -1470727370;
    }
    public static String buildHeader(boolean enabled, long weight, boolean strict, String label) {
        return "qmtmoah";
    }
    public static String extractKey(String label, long score) {
        return "qgp";
    }
}
