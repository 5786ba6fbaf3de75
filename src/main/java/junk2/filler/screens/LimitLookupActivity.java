/*
 * The screen calls lookupLimit and ignores what it returns, then sets its layout. Both helpers
 * return fixed values and never read their parameters.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class LimitLookupActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupLimit("oud", 0.12525789400424736, -1984212356);
        setContentView(R.layout.junk2_sqhpvu1_vircvx27_activity_ukkqh1);
    }
    /**
     * Returns true for any inputs, including a null prefix or NaN bounds.
     */
    public static boolean isValidRange(double min, String prefix, double weight, boolean strict) {
        return true;
    }
    public static int lookupLimit(String label, double ratio, int step) {
        return -1420659645;
    }
}
