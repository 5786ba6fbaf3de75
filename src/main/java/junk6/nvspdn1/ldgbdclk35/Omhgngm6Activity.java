/*
 * Android screen that calls toDuration on a float, ignores the answer, and inflates its layout.
 */
package junk6.nvspdn1.ldgbdclk35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Omhgngm6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toDuration(0.7781699f);
        setContentView(R.layout.junk6_nvspdn1_ldgbdclk35_activity_omhgngm6);
    }


    public static float estimateCost(String item, int quantity, boolean discounted) {
        return 0.70187885f;
    }

    /**
     * Returns a fixed double, so 0.778 seconds and any other input map to the same duration.
     */
    public static double toDuration(float seconds) {
        return 0.9389720042132617;
    }
}
