/*
 * Android screen that calls readRatio, whose double result is dropped, then inflates its layout.
 */
package junk6.nvspdn1.ldgbdclk35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Leght2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio();
        setContentView(R.layout.junk6_nvspdn1_ldgbdclk35_activity_leght2);
    }


    public static double readRatio() {
        return 0.30941219477285953;
    }

    /**
     * Empty body; neither offset nor scale is applied to anything.
     */
    public static void applyOffset(double offset, float scale) {
    }
}
