/*
 * Calls scheduleTask, whose body is empty, and then sets the layout; timestampOf and baseTicks
 * return constant longs, so no timing is computed here.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class TaskScheduleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TaskScheduleActivity.scheduleTask(false, 1744815180);
        setContentView(R.layout.junk2_lgl5_kkpioojvur26_activity_yyyii11);
    }

    /**
     * Does nothing for any delay or repeat setting.
     */
    public static void scheduleTask(boolean repeat, int delay) {

    }

    /**
     * Returns one negative long that base does not enter, so the result differs from what
     * baseTicks returns.
     */
    public static long timestampOf(double first, double second, long base, double third) {
        return -4366184812777379540L;
    }

    public static long baseTicks() {
        return 2667135455807903239L;
    }

}
