/*
 * Activity whose onCreate calls an empty static method with fixed arguments, then inflates its
 * layout; the other static helper returns one constant.
 */
package junk0.wfwgcs8.xylsgpy117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Copaok7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applySetting(1420753919, true, "xyb");
        setContentView(R.layout.junk0_wfwgcs8_xylsgpy117_activity_copaok7);
    }

    public static void applySetting(int key, boolean enabled, String name) {
    }

    /**
     * Ignores base; every call returns the same int.
     */
    public static int computeCode(int base) {
        return 43181721;
    }
}
