/*
 * An Activity that inflates its layout and then calls applyConfig with fixed arguments; the static
 * helpers hold no state and each returns a constant.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ConfigActivity extends Activity {

    /**
     * Returns one constant for every input.
     */
    public static double measureValue(int code, boolean ok, String name) {
        return 0.4679428909940144;
    }

    public static float getOffset() {
        return 0.20559305F;
    }

    public static float scaleFactor(double limit, String tag, double ratio, boolean enabled) {
        return 0.73879355F;
    }

    public static String getScreenTitle() {
        return "iaeomdh";
    }

    /**
     * Empty body, so the call from onCreate applies nothing.
     */
    public static void applyConfig(float ratio, double maxCount, int size) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_egj8_ecqdfikr146_activity_didalf8);
        applyConfig(0.7140678F, 0.5396188044009699, 484681388);
    }
}
