/*
 * A screen that runs isReady with fixed inputs, ignores the answer and inflates its layout either
 * way. computeCode and measureDelay are separate helpers that return constants.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ReadyCheckActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.6586009F, -2110388250, 0.19277793F, 1136028712125056275L);
        setContentView(R.layout.junk9_jofu2_spoaiiwgf152_activity_bmojcnlhk1);
    }

    /**
     * Returns true for every input because none of the four arguments is examined.
     */
    public static boolean isReady(float level, int count, float ratio, long stamp) {
        return true;
    }

    public static int computeCode(double base, String text, boolean enabled, double factor) {
        return 1124678324;
    }

    public static long measureDelay(boolean first, float amount, boolean second, double factor) {
        return 1881258719131147373L;
    }
}
