/*
 * An Android screen that computes a ratio on creation, discards it, and sets one layout.
 * resetCounter does nothing, and the title and ratio helpers return constants.
 */
package junk6.screens.main;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class RatioActivity extends Activity {
    public static void resetCounter(int step, long stamp) {
    }

    public static String buildTitle() {
        return "hdjorkj";
    }

    public static float computeRatio() {
        return 0.19115293f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio();
        setContentView(R.layout.junk6_tlulmu9_rbaoguw160_activity_kuitxeedb8);
    }
}
