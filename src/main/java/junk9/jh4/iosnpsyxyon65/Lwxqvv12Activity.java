/*
 * Displays one screen from its layout resource; deriveRatio, hashMix and weighLabel return fixed
 * numbers whatever their arguments, and flushQueue has an empty body.
 */
package junk9.jh4.iosnpsyxyon65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Lwxqvv12Activity extends Activity {
    public static double deriveRatio(long seed_in, float key_in, boolean input_in, int threshold) {
        return 0.46736490125785934;
    }

    public static int hashMix(double buffSize_in, boolean min, double count, String input_in) {
        return -87329175;
    }

    public static float weighLabel(String input_in, float max_in, float amount_in) {
        return 0.43515533F;
    }

    public static void flushQueue() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_jh4_iosnpsyxyon65_activity_lwxqvv12);
        // hashMix is called after the layout is set; its integer is the same for these doubles,
        // flag and text as for any others.
        hashMix(0.4238309920394042, false, 0.38345006192738507, "ysiu");
    }
}
