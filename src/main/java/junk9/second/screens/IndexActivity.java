/*
 * A screen that picks an index from fixed strings and flags, discards it and inflates its layout.
 * The other helpers return constants.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class IndexActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex("lpx", false, "eqtdv", true);
        setContentView(R.layout.junk9_lkxxrc8_rbhwn85_activity_cikfsyll2);
    }

    /**
     * None of the four arguments is read, so the same negative index comes back for any input.
     */
    public static int pickIndex(String first, boolean firstFlag, String second, boolean secondFlag) {
        return -76950347;
    }

    public static boolean isActive(boolean flag) {
        return true;
    }

    public static long generateSeed() {
        return 6903706646991142923L;
    }
}
