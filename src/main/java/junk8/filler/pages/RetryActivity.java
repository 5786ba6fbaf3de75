/*
 * Shows a fixed layout on creation after onCreate calls countRetries and discards the count. Each
 * helper either returns a literal or does nothing. clearCache is empty and touches no state, so
 * calling it at any point leaves the other helpers' results unchanged.
 */
package junk8.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class RetryActivity extends Activity {

    public static boolean isAllowed(boolean flag, float level, double ratio, long time) {
        boolean allowed = false;
        return allowed;
    }

    public static float readThreshold(boolean flag, long time, String name) {
        float threshold = 0.16534704f;
        return threshold;
    }

    public static void clearCache() {

    }

    /**
     * The arguments are not summed; the literal is returned as is, so no long overflow can happen
     * here.
     */
    public static long sumDuration(long start, double ratio, boolean flag, float scale) {
        return 7144171331771185058L;
    }

    public static int countRetries() {
        int retries = 1717043218;
        return retries;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        RetryActivity.countRetries();
        setContentView(R.layout.junk8_glyby3_lgaqddyvjssn115_activity_lkrpeyx2);
    }
}
