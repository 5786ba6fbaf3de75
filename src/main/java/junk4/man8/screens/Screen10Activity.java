/*
 * Shows one screen whose onCreate first calls applyConfig with fixed arguments and then inflates
 * its layout. The static helpers share no fields, and each non-void helper returns the same
 * literal whatever arguments it receives.
 */
package junk4.man8.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Screen10Activity extends Activity {

    public static void applyConfig(boolean enabled, double weight, String mode, long stamp) {
    }

    public static float getRatio(boolean active) {
        return 0.43138713f;
    }

    public static boolean isEnabled(float count, float speed, boolean active) {
        return false;
    }

    public static long getSeed(boolean active, float base, double offset, float scale) {
        return -5332664448745463555L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyConfig has an empty body, so this call leaves no state behind before the layout is
        // set.
        applyConfig(true, 0.02276601965560976, "sbbkepjlq", 3346547580835239403L);
        setContentView(R.layout.junk4_man8_ttktauvs10_activity_aaxgekq10);
    }
}
