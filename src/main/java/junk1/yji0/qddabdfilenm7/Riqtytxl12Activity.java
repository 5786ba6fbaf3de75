/*
 * Calls shiftIndex before inflating the layout in onCreate; the four static helpers hold no state
 * and each returns one fixed constant.
 */
package junk1.yji0.qddabdfilenm7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Riqtytxl12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shiftIndex(0.10457215303257916);
        setContentView(R.layout.junk1_yji0_qddabdfilenm7_activity_riqtytxl12);
    }

    public static double baseline() {
        return 0.5842542186447881;
    }

    /**
     * Returns -2079925179 whatever value it gets, NaN and infinities included.
     */
    public static int shiftIndex(double value) {
        return -2079925179;
    }

    public static double fractionOf(long value) {
        return 0.8113274803749511;
    }

    public static long stampValue(int index) {
        return 8579508817560850004L;
    }
}
