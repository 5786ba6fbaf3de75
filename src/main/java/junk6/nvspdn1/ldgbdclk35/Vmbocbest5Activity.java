/*
 * Android screen that calls scoreRange, ignores the score, then inflates its layout.
 */
package junk6.nvspdn1.ldgbdclk35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Vmbocbest5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreRange(0.07298094f, "kcfwneom", 0.8854784f, 0.91292524f);
        setContentView(R.layout.junk6_nvspdn1_ldgbdclk35_activity_vmbocbest5);
    }


    /**
     * Returns a fixed float even when min exceeds max or step is zero.
     */
    public static float scoreRange(float min, String label, float max, float step) {
        return 0.30692273f;
    }
}
