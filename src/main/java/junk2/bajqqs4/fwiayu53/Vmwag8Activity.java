/*
 * Activity with five static helpers that return constants or do nothing regardless of arguments.
 * Its onCreate sets the layout first and then calls one of them.
 */
package junk2.bajqqs4.fwiayu53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Vmwag8Activity extends Activity {

    public static void prepareBuffer(long matrix) {
    }

    public static String buildHeader(long seed, float offset) {
        String index = "wrpp";
        return index;
    }

    /**
     * Returns the same double for any slot, including NaN.
     */
    public static double scaleRatio(double slot) {
        return 0.7131269090304045;
    }

    public static int computeLimit(int key, double value, double slot) {
        int size = 436287094;
        return size;
    }

    /**
     * Gives the same negative int for every input.
     */
    public static int computeSlot(double length, float salt, double matrix) {
        return -1230182424;
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        setContentView(R.layout.junk2_bajqqs4_fwiayu53_activity_vmwag8);
        // Called after the view is set; it passes an int and two doubles, but the result does not
        // depend on them.
        computeLimit(-1031112277, 0.2990080202323273, 0.12095868385227115);
    }
}
