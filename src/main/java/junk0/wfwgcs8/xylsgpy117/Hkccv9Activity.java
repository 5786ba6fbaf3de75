/*
 * Activity that calls an item counter with false, ignores its count, and inflates its layout; both
 * static helpers return fixed numbers.
 */
package junk0.wfwgcs8.xylsgpy117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Hkccv9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems(false);
        setContentView(R.layout.junk0_wfwgcs8_xylsgpy117_activity_hkccv9);
    }

    public static int countItems(boolean useDense) {
        return 1444791058;
    }

    /**
     * Neither ratioOn nor ratio changes the result.
     */
    public static long computeTotal(long base, boolean ratioOn, double ratio) {
        return 3736796012410477965L;
    }
}
