/*
 * Activity that calls a static long helper before inflating its layout. The other helpers return a
 * fixed int or do nothing, and none reads its parameters.
 */
package junk2.bajqqs4.fwiayu53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Lsdcori0Activity extends Activity {

    public static long sampleTimestamp() {
        long weight = 7530264174746689969L;
        return weight;
    }

    /**
     * A null name or any index yields the same constant, as no argument is used.
     */
    public static int computeIndex(long value, int index, String name) {
        int value2 = -885483278;
        return value2;
    }

    /**
     * Has an empty body, so it changes nothing.
     */
    public static void applyOffset(double factor, boolean cost, float sum, boolean rate) {
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        sampleTimestamp();
        setContentView(R.layout.junk2_bajqqs4_fwiayu53_activity_lsdcori0);
    }
}
