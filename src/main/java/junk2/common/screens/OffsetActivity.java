/*
 * Shows one layout after onCreate calls computeDelta and drops its float. The helpers read none of
 * their parameters and resetCounter has an empty body, so no counter or other state is shared
 * between them.
 */
package junk2.common.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class OffsetActivity extends Activity {

    public static void resetCounter(int count) {
        // do nothin
    }

    /**
     * Returns the fixed float for any range or text, including an end before the start or a null
     * text.
     */
    public static float computeOffset(int start, String text, int end, float scale) {
        return 0.088914216F;
    }

    public static float computeDelta(long first, long second) {
        return 0.07912451F;
    }

    public static double getScaleFactor() {
        return 0.6487277819358004;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Neither long is subtracted, so these values near the limits of long cause no overflow.
        computeDelta(176159693144240025L, -9217830758523613185L);
        setContentView(R.layout.junk2_fuf6_lmuiunfpufjkks0_activity_icaco2);

    }
}
