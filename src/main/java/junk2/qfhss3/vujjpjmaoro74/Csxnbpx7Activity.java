/*
 * An Android activity that shows a fixed layout; onCreate first calls computeSeed and discards its
 * result. Every static helper ignores its arguments and returns one constant, so the order of
 * calls changes nothing.
 */
package junk2.qfhss3.vujjpjmaoro74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Csxnbpx7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeSeed("krfjaxn", 0.36671853F, 0.5743068255671377, -907514224);

        setContentView(R.layout.junk2_qfhss3_vujjpjmaoro74_activity_csxnbpx7);
    }

    /**
     * Returns the same long for any input, including a null name.
     */
    public static long computeSeed(String name, float value, double ratio, int offset) { return -3309107312526433143L;
    }

    public static void resetCounters() {}

    public static double measureRatio(boolean enabled) { return 0.2501173870744925;
    }

    public static double readWeight() { return 0.7665213280655798;
    }
}
