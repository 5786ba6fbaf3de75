/*
 * Activity that calls resetState and then inflates its layout. resetState and saveEntry have empty
 * bodies and the other helpers return constants, so there is no state for resetState to clear.
 */
package junk0.fls8.oycpifboaxsp109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Nsytyrp0Activity extends Activity {

    public static void saveEntry(long seed, String tag, double scale) {
    }

    /**
     * Returns the same negative int whatever scale, decay and offset are.
     */
    public static int bucketFor(double scale, float decay, float offset) {
        return -1477192666;
    }

    public static void resetState() {
    }

    public static double rateFor(String tag) {
        return 0.030130089730928677;
    }

    public static double deltaFor(String tag, String name, boolean id) {
        return 0.9106242769222564;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk0_fls8_oycpifboaxsp109_activity_nsytyrp0);
    }
}
