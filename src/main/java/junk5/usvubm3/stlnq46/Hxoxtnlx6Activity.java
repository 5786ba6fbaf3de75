/*
 * Inflates one layout when created, after making a single helper call whose result is dropped. All
 * three static helpers return constants regardless of input.
 */
package junk5.usvubm3.stlnq46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Hxoxtnlx6Activity extends Activity {

    public static double scaleRatio(boolean flag, String label) {
        return 0.35238509339524715;
    }
    public static double computeWeight(int index, float factor, long timestamp, double amount) {
        return 0.6466177554798341;
    }
    public static int computeOffset(long delay, float ratio, double limit) {
        return -1323178672;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and since computeWeight returns a constant, the call changes no
        // state before the layout is set.
        computeWeight(-1590113700, 0.13724953F, (-8991909860196164758L), 0.541516617140374);
        setContentView(R.layout.junk5_usvubm3_stlnq46_activity_hxoxtnlx6);
    }
}
