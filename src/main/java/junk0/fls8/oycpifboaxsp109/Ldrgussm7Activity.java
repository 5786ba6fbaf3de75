/*
 * Calls logMetric and then inflates its layout; logMetric has an empty body, so its limit, index
 * and radius arguments have no effect.
 */
package junk0.fls8.oycpifboaxsp109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ldrgussm7Activity extends Activity {

    public static void logMetric(double limit, int index, double radius) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMetric(0.9674093586117593, -1091411033, 0.7854984032939127);
        setContentView(R.layout.junk0_fls8_oycpifboaxsp109_activity_ldrgussm7);
    }
}
