/*
 * A screen that measures a ratio, discards the fixed fraction it returns and inflates its layout.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class RatioActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio();
        setContentView(R.layout.junk9_lkxxrc8_rbhwn85_activity_lvanjfq10);
    }

    /**
     * No input is read, so the result is constant.
     */
    public static double measureRatio() {
        return 0.8586069401994821;
    }
}
