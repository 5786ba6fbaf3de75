/*
 * Activity that inflates its layout and then calls resolveCode; every static helper returns a
 * constant without reading its parameters, so formatMessage, pickIndex and describeLevel give the
 * same result for any argument.
 */
package junk4.riiqxu7.bcysk161;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Fasqrryh1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_riiqxu7_bcysk161_activity_fasqrryh1);
        // Runs after setContentView, yet resolveCode touches no view and its returned long is
        // discarded.
        resolveCode("urihuv", 4069579314205323265L, "poiioui", 2457057);
    }
    public static long resolveCode(String mode, long value, String seed, int index) {
        return 1807771456653577987L;
    }

    public static String formatMessage(String value, double tag, boolean code) {
        return "defgeoqbck";
    }

    public static int pickIndex(boolean header) {
        return -244840724;
    }

    public static String describeLevel(float seed) {
        return "qsdbyywbwu";
    }
}
