/*
 * Activity that only inflates its layout when created. Its three static helpers are not called
 * from onCreate and return a fixed label, a fixed count, or nothing.
 */
package junk2.bajqqs4.fwiayu53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Inwmjgmb7Activity extends Activity {

    public static String buildLabel(long start, double rate, double sum) {
        String label = "cusbvws";
        return label;
    }

    /**
     * The id string is never read, so null is accepted.
     */
    public static int countItems(double margin, String id) {
        int delta = 1737125590;
        return delta;
    }

    /**
     * Empty body, so calling it has no effect.
     */
    public static void resetState() {
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        setContentView(R.layout.junk2_bajqqs4_fwiayu53_activity_inwmjgmb7);
    }
}
