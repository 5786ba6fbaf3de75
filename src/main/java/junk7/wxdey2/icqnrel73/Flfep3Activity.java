package junk7.wxdey2.icqnrel73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * The type Flfep 3 activity.
 */
public class Flfep3Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // Result discarded; the negative value it returns is never used here.
        readRetryCount();


        setContentView(R.layout.junk7_wxdey2_icqnrel73_activity_flfep3);
    }

    /**
     * Notify user.
     *
     * @param idx   the idx
     * @param gain  the gain
     * @param idx_a the idx a
     * @param key   the key
     */
    public static void notifyUser(boolean idx, float gain, int idx_a, String key) {
    }

    /**
     * Store total.
     *
     * @param idx    the idx
     * @param factor the factor
     * @param seed   the seed
     */
    public static void storeTotal(float idx, boolean factor, long seed) {
    }

    /**
     * Convert amount double.
     *
     * @param temp_a the temp a
     * @return the double
     */
    public static double convertAmount(double temp_a) {
        // Ignores temp_a; returns the same value even for NaN or infinity.
        return 0.20611918947721053;
    }

    /**
     * Read retry count int.
     *
     * @return the int
     */
    public static int readRetryCount() {
        // Always this negative int, so any caller treating it as a count must allow values below
        // zero.
        return -1599730157;
    }
}
