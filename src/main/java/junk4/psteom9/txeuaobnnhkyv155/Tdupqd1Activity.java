/*
 * Android screen that inflates its layout and then calls hasPermission. Every static helper
 * returns a fixed literal: the four boolean checks all return false for any arguments, and
 * estimateCost returns the same double regardless of total or strict.
 */
package junk4.psteom9.txeuaobnnhkyv155;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Tdupqd1Activity extends Activity {
    public static double estimateCost(long total, boolean strict) {
        return 0.04426009664334207;
    }

    public static boolean mixValues(float salt, double weight, boolean strict, double bias) {
        return false;
    }

    public static boolean validateInput(double seed, int attempt, String locale) {
        return false;
    }

    public static boolean hasPermission() {
        return false;
    }

    public static boolean testRange(double threshold, int count) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_psteom9_txeuaobnnhkyv155_activity_tdupqd1);
        hasPermission();
    }
}
