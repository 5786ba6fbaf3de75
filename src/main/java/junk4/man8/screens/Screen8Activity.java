/*
 * Displays one layout. Before inflating it, onCreate calls applySettings, whose body is empty,
 * with fixed arguments. getLimit and getThreshold return constants regardless of arguments, and no
 * method reads or writes shared state.
 */
package junk4.man8.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Screen8Activity extends Activity {

    public static double getLimit() {
        return 0.6922965109751272;
    }

    public static void applySettings(float level, boolean enabled, double delta) {
    }

    public static double getThreshold(boolean active, int offset, boolean flag, String label) {
        return 0.37756837211589;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applySettings(0.7504433f, false, 0.23538555518975768);
        setContentView(R.layout.junk4_man8_ttktauvs10_activity_jthsacwmt8);
    }
}
