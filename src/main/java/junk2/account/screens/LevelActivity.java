/*
 * Inflates a single layout in onCreate after calling getLevelWeight, whose result is discarded.
 * Every static helper here ignores its parameters and returns a literal, so none of them relies on
 * shared state or call order.
 */
package junk2.account.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class LevelActivity extends Activity {

    public static double getSmoothedValue(double value) {
        return 0.6924789135572333;
    }

    public static long getPeakValue(double value) {
        return -5302566635031624014L;
    }

    public static double getLevelWeight(int level) {
        return 0.5407392638569617;
    }

    public static long getBaseTime() {
        return 2043473689734858921L;
    }

    public static long getLastStamp() {
        return 2034806875186869230L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLevelWeight returns the same double for any level, so the argument passed here does
        // not change its result.
        getLevelWeight(639075568);
        setContentView(R.layout.junk2_jn2_ktgeoeou80_activity_bvbusi0);

    }
}
