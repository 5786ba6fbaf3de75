/*
 * An Activity that calls toDuration in onCreate and then inflates its layout; both helpers return
 * fixed longs that ignore their inputs and share no state.
 */
package junk2.esgwc7.kndlotswwrpq150;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ixqws8Activity extends Activity {
    /**
     * The result does not depend on frequency, index, basePoints or center; every call returns the
     * same long.
     */
    public static long estimateCost(double frequency, int index, int basePoints, int center) {
        return -8987483502101509768L;
    }

    public static long toDuration(double nTotalRecall) {
        return -2671657381859781038L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toDuration(0.16742417977377355);

        setContentView(R.layout.junk2_esgwc7_kndlotswwrpq150_activity_ixqws8);
    }
}
