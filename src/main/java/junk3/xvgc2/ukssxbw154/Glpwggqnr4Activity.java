/*
 * On creation, calls getDelta with a flag, a label and two longs, keeps nothing from it, and then
 * shows its layout.
 */
package junk3.xvgc2.ukssxbw154;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Glpwggqnr4Activity extends Activity {
    public static boolean isActive(boolean first, boolean second) {
        return true;
    }

    /**
     * Returns the same double for any inputs; start and end are never compared or subtracted.
     */
    public static double getDelta(boolean enabled, String label, long start, long end) {
        return 0.4122460512958116;
    }

    public static double getOffset(float ratio, long start, long end) {
        return 0.45730910621309573;
    }

    public static double getWindow(int size, double value) {
        return 0.32771727826331276;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDelta(false, "mrdk", 3740498275201098304L, -1402779458353906533L);
        setContentView(R.layout.junk3_xvgc2_ukssxbw154_activity_glpwggqnr4);
    }
}
