/*
 * A screen that runs isPositive on fixed inputs, ignores the answer and then inflates its layout.
 * scaleLevel and isExpired are separate helpers.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class PositiveCheckActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPositive(0.97906154F, 0.5525490170995421);
        setContentView(R.layout.junk9_lkxxrc8_rbhwn85_activity_wbdjnj5);
    }

    public static boolean isPositive(float level, double value) {
        return true;
    }

    public static float scaleLevel(double value, int steps) {
        return 0.1911084F;
    }

    /**
     * Never reports expiry: the result is false whatever stamp or factor is passed.
     */
    public static boolean isExpired(long stamp, float factor) {
        return false;
    }
}
