/*
 * Inflates a single layout after calling getMode and discarding the mode. The remaining static
 * methods return constants, and logEvent returns immediately without recording anything.
 */
package junk7.ccau0.botsardmp57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Iivpjdyd2Activity extends Activity {
    /**
     * The result is the same for every label, including an empty or null one, because label is
     * never read.
     */
    public static long hashLabel(float x, String label) {
        return 5267933557561202447L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMode();
        setContentView(R.layout.junk7_ccau0_botsardmp57_activity_iivpjdyd2);
    }

    public static float estimateLevel(long x, int count) {
        return 0.31989145f;
    }

    /**
     * Returns a fixed count that does not depend on the flags, weight or time.
     */
    public static int countItems(boolean x, boolean other, double weight, long time) {
        return 318637263;
    }

    public static int getMode() {
        return 1800411126;
    }

    public static void logEvent(long time, int code, boolean flag, String message) {
        return;
    }

}
