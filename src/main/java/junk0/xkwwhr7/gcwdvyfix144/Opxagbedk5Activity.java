/*
 * Activity that derives an option mask from a fixed seed, discards it, and inflates its layout;
 * one helper is empty and three return literals.
 */
package junk0.xkwwhr7.gcwdvyfix144;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Opxagbedk5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        optionMask(7868102789987590696L);
        setContentView(R.layout.junk0_xkwwhr7_gcwdvyfix144_activity_opxagbedk5);
    }

    public static long optionWeight(double strength) {
        return -6588450946994232251L;
    }

    public static void applyOption(long mask, boolean enabled, float power) {
    }

    /**
     * The seed is ignored, so the mask is the same on every call.
     */
    public static long optionMask(long seed) {
        return -8235010002629896418L;
    }

    public static double optionRatio(int available, int selected) {
        return 0.1850148285398332;
    }
}
