/*
 * Activity that calls a static eligibility check before inflating its layout. The three helpers
 * return false or a fixed long, whatever they receive.
 */
package junk2.cfeple5.fwomhqqjp83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Sbhmah2Activity extends Activity {

    /**
     * Zero, negative or very large sizes all answer false.
     */
    public static boolean isVisible(int size) {
        return false;
    }

    /**
     * Returns the same negative long regardless of id, limit, result or log.
     */
    public static long computeExpiry(long id, double limit, int result, long log) {
        return -3152690687860988485L;
    }

    public static boolean isEligible(double limit) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        isEligible(0.3076009793437513);
        setContentView(R.layout.junk2_cfeple5_fwomhqqjp83_activity_sbhmah2);
    }
}
