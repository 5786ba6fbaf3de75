/*
 * Activity that queues a job with fixed strings and both flags false, ignores the returned long,
 * then inflates its layout.
 */
package junk0.xkwwhr7.gcwdvyfix144;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Dqdwh7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        queueJob("vtoske", "xguqx", false, false);
        setContentView(R.layout.junk0_xkwwhr7_gcwdvyfix144_activity_dqdwh7);
    }

    /**
     * Returns the same long for any names, priority or retry setting.
     */
    public static long queueJob(String a, String b, boolean high, boolean retry) {
        return 6169824959421154895L;
    }
}
