/*
 * Inflates one layout after calling computeRetryCount and discarding its result. Each helper
 * returns a literal: the retry count is negative whatever the limit, and computeTimeout,
 * getSessionId and computeBackoff give the same long on every call.
 */
package junk2.common.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class RetryActivity extends Activity {

    public static int computeRetryCount(boolean enabled, double factor, int limit) {
        return -30317798;
    }

    public static long computeTimeout(long base, float scale) {
        return -6355320358205439655L;
    }

    public static long getSessionId() {
        return -5342964537478405608L;
    }

    /**
     * Returns the same long for every attempt number, jitter flag, maximum and delay.
     */
    public static long computeBackoff(int attempt, boolean jitter, int maxAttempts, long delay) {
        return 5048069810219826898L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRetryCount(false, 0.08262592226380316, 1939236101);
        setContentView(R.layout.junk2_fuf6_lmuiunfpufjkks0_activity_lxhvax3);

    }
}
