/*
 * An Activity that calls prepare in onCreate and then inflates its layout; prepare has an empty
 * body and the other helpers return constants.
 */
package junk2.esgwc7.kndlotswwrpq150;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Rgexds7Activity extends Activity {
    /**
     * Empty body, so calling it before setContentView sets up nothing the layout depends on.
     */
    public static void prepare() {
    }

    public static boolean isWithinRange(int nType, double nTouchRegion, String file, float threshold) {
        return true;
    }

    public static int computeBucket(double pVelocity_x, long delta, float t) {
        return 481733688;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prepare();

        setContentView(R.layout.junk2_esgwc7_kndlotswwrpq150_activity_rgexds7);
    }
}
