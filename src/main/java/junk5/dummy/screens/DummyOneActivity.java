/*
 * Before setting its layout, the screen calls a blend calculation with fixed arguments and drops
 * its result. The blend ignores its inputs, so nothing computed here reaches the view.
 */
package junk5.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class DummyOneActivity extends Activity {
    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void applyFlags(boolean flag, boolean enabled, boolean strict, double ratio) {
    }
    public static float getBaseline() {
        return 0.94826597F;
    }
    public static double calculateBlend(boolean flag, int count, float factor, float weight) {
        return 0.34238867091001357;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateBlend(false, -1442396429, 0.14755058F, 0.28658235F);
        setContentView(R.layout.junk5_iomex7_suxetxkux59_activity_bnhswxpw1);
    }
}
