/*
 * A screen that computes a slot from a fixed seed, factor and count, ignores the slot and inflates
 * its layout.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class SlotActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSlot(-6982219965797849058L, 0.5048062496790519, -1634393313);
        setContentView(R.layout.junk9_lkxxrc8_rbhwn85_activity_odunwsurt6);
    }

    /**
     * The same slot comes back for every seed, factor and count.
     */
    public static int computeSlot(long seed, double factor, int count) {
        return 24340004;
    }
}
