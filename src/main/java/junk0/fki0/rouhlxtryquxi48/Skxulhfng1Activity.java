/*
 * Activity that inflates its layout and then calls gainFor. greetingFor, gainFor and summaryFor
 * return fixed values whatever their inputs, and prepareData does nothing.
 */
package junk0.fki0.rouhlxtryquxi48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Skxulhfng1Activity extends Activity {

    public static String greetingFor(String name) {
        return "klqfyy";
    }

    public static void prepareData() {
    }

    public static float gainFor(int index, long key, int count) {
        return 0.2752949F;
    }

    public static String summaryFor(long count, long mask, float threshold, long seed) {
        return "jnilywn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_fki0_rouhlxtryquxi48_activity_skxulhfng1);
        // Runs after setContentView, so the view already exists, though the gain is not applied to
        // it.
        gainFor(497530309, -2672427227724470563L, 301661320);
    }
}
