/*
 * Calls checkConfig and then inflates a fixed layout; the static helpers here share no state and
 * do not depend on their arguments or on one another.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ConfigCheckActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkConfig returns true for any inputs, so the result is the same whatever code is
        // passed.
        ConfigCheckActivity.checkConfig(-1016732969, 0.0825696f, true, 0.3522218f);
        setContentView(R.layout.junk2_lgl5_kkpioojvur26_activity_adhtu3);
    }

    /**
     * The body is empty, so no delay of any length happens.
     */
    public static void applyDelay(double delay) {

    }

    public static boolean checkConfig(int code, float offset, boolean enabled, float threshold) {
        return true;
    }

    public static float readOffset() {
        return 0.07556093f;
    }
}
