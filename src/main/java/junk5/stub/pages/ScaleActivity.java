/*
 * An Activity that calls scaleValue with a fixed double, discards the float, and inflates its
 * layout; the other static methods are not called from onCreate.
 */
package junk5.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ScaleActivity extends Activity {

    /**
     * Returns true for every index, tag and flag.
     */
    public static boolean isAllowed(int index, String tag, boolean flag) {
        return true;
    }

    public static long computeDuration(boolean enabled, double scale, double multiplier) {
        return -4403650545871792362L;
    }

    /**
     * Empty body: no threshold is stored or changed.
     */
    public static void updateThreshold(float baseline) {
    }

    public static long getInterval() {
        return -2336645766267683403L;
    }

    public static float scaleValue(double base) {
        return 0.56618077F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.859302867055003);
        setContentView(R.layout.junk5_elkw4_mmgexbymfps111_activity_xhgqkyod1);
    }
}
