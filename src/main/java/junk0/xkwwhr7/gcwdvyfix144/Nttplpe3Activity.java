/*
 * Activity that inflates its layout and then schedules a notice through an empty method with fixed
 * ids; the other helpers return constants.
 */
package junk0.xkwwhr7.gcwdvyfix144;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Nttplpe3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xkwwhr7_gcwdvyfix144_activity_nttplpe3);
        scheduleNotice(2774658813702723101L, -2046832628, -4323232332766074624L);
    }

    /**
     * Empty body, so the call in onCreate changes no state.
     */
    public static void scheduleNotice(long contextId, int slots, long value) {
    }

    public static long noticeDelay() {
        return -1375283384080196542L;
    }

    public static int noticeCount(long seed) {
        return -1743380339;
    }
}
