/*
 * Android screen that calls shouldRetry before setting its layout. Three helpers have empty bodies
 * and shouldRetry returns a fixed false, so no offsets, buffers or delays are kept.
 */
package junk6.gy2.uuakdrybmacdv66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Tllmiqdu9Activity extends Activity {
    public static void applyOffsets(int baseOffset, float extraOffset, int limit) {
    }

    /**
     * Returns false for any offsets, so callers never take a retry path.
     */
    public static boolean shouldRetry(float minOffset, int maxOffset) {
        return false;
    }

    public static void flushBuffer(float valueOffset) {
    }

    public static void trackDelay(double delayMillis, long duration) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dropped, and the layout is set next regardless.
        shouldRetry(0.43957907f, 1042727277);
        setContentView(R.layout.junk6_gy2_uuakdrybmacdv66_activity_tllmiqdu9);
    }

}
