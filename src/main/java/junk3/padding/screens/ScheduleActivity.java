/*
 * Calls computeScheduleOffset with literal arguments, then inflates one layout resource. The
 * offset, slot and weight helpers return fixed numbers regardless of input, and isScheduleOpen
 * reports false for every seed, length, multiplier and level.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ScheduleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScheduleOffset(0.29488554726404204, 1784029198, "lunlxoj");
        setContentView(R.layout.junk3_cgttfg4_wcwaqjpqlxt112_activity_spofe12);
    }

    public static double computeScheduleOffset(double outcome, int offset, String bias) { return (double)(0.02117671496828688); }

    public static long computeScheduleSlot(float length) { return (long)(-6430767811965092344L); }

    public static double computeScheduleWeight() { return (double)(0.0028302883250241884); }

    public static boolean isScheduleOpen(String seed, float length, String multiplier, long level) { return (boolean)(false); }
}
