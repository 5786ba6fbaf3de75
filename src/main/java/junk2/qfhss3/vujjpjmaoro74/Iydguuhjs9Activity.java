/*
 * An Android activity that calls mixChecksum, discards the int it returns, and then inflates its
 * layout. isReady is a separate helper that returns true on every call.
 */
package junk2.qfhss3.vujjpjmaoro74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Iydguuhjs9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mixChecksum(445494661, 0.3105922205288697, -5485924718780044771L);

        setContentView(R.layout.junk2_qfhss3_vujjpjmaoro74_activity_iydguuhjs9);
    }

    /**
     * None of seed, weight or offset is read.
     */
    public static int mixChecksum(int seed, double weight, long offset) { return 471476635;
    }

    public static boolean isReady() { return true;
    }
}
