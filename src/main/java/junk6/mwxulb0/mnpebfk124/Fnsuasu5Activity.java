/*
 * Android screen that checks isExpired on a fixed timestamp before inflating its layout, without
 * acting on the answer.
 */
package junk6.mwxulb0.mnpebfk124;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Fnsuasu5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(-2300496524216962422L);
        setContentView(R.layout.junk6_mwxulb0_mnpebfk124_activity_fnsuasu5);
    }


    /**
     * Returns false for any input, even when force is true, so a caller looping on this result
     * never retries.
     */
    public static boolean shouldRetry(boolean enabled, String reason, long delay, boolean force) {
        return false;
    }

    public static float readWeight(String key, boolean normalized) {
        return 0.13320005f;
    }

    public static double sampleRate(int channel) {
        return 0.4563199047995683;
    }

    /**
     * Gives false for any timestamp, negative ones included.
     */
    public static boolean isExpired(long timestamp) {
        return false;
    }

    public static boolean matchRange(long start, long end, String label, float tolerance) {
        return false;
    }
}
