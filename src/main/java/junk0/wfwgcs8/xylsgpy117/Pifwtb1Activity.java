/*
 * Activity that calls a length helper with a fixed double, drops the result, then inflates its
 * layout; both static helpers return literals.
 */
package junk0.wfwgcs8.xylsgpy117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Pifwtb1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lengthOf(0.6145332991918437);
        setContentView(R.layout.junk0_wfwgcs8_xylsgpy117_activity_pifwtb1);
    }

    /**
     * Returns one string no matter which value, prefix, count or seed is passed.
     */
    public static String makeTitle(double value, String prefix, int count, long seed) {
        return "rqmukubko";
    }

    public static long lengthOf(double value) {
        return 4221649622660123501L;
    }
}
