/*
 * Inflates its layout first and then calls applyLevel, an empty method, so the call order has no
 * visible effect. getWeight, describeMode and getRate each return one literal and ignore every
 * parameter passed to them.
 */
package junk4.man8.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Screen9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_man8_ttktauvs10_activity_ioistkg9);
        applyLevel(660460665, 0.7677754f, -443737856);
    }

    public static void applyLevel(int level, float min, int max) {
    }

    public static float getWeight(int base) {
        return 0.44784838f;
    }

    public static String describeMode(boolean delta, double target, boolean enabled, int level) {
        return "hcgeuegey";
    }

    public static double getRate() {
        return 0.5862998590025221;
    }
}
