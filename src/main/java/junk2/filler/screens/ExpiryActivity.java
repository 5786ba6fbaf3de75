/*
 * Creates a screen that calls computeExpiry, discards the result, and then sets a fixed layout.
 * Every static helper here returns the same constant on each call, whatever arguments it gets.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ExpiryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeExpiry ignores its arguments, so changing them changes nothing.
        computeExpiry(true, -1779603260007636733L);
        setContentView(R.layout.junk2_sqhpvu1_vircvx27_activity_xalrm13);
    }
    public static long toMillis(double value) {
        return 1474580180452712778L;
    }
    public static long defaultTimeout() {
        return -5943072375840344158L;
    }
    public static boolean shouldRetry(boolean active, double seed) {
        return false;
    }
    public static boolean isReady() {
        return true;
    }
    /**
     * Returns the same negative long on every call; active and baseTime are never read.
     */
    public static long computeExpiry(boolean active, long baseTime) {
        return -6468421749420594582L;
    }
}
