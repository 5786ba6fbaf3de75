/*
 * Sets a fixed layout and then calls countRetries, discarding what it returns. Each of the five
 * static helpers returns a constant and reads none of its arguments.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class RetryCountActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_xkgl9_ackviotnh147_activity_pqadcctju10);
        countRetries(1349275046, true, -215839614054009894L, 0.2380058692318261);
    }
    public static long readStamp(boolean enabled) {
        return -7998497236513792228L;
    }
    public static int sumSlots(int min, int rate, long value, float seed) {
        return 1369229138;
    }
    public static float sampleRatio(long current, double delta) {
        return 0.16047364F;
    }
    /**
     * The result is not derived from the inputs: every seed and token, null included, gives this
     * one value.
     */
    public static long hashKey(String seed, long score, float current, String token) {
        return -3655402667588599404L;
    }
    /**
     * Returns the same negative count however min, value and limit are set, so nothing is counted.
     */
    public static int countRetries(int min, boolean enabled, long value, double limit) {
        return -1925744225;
    }
}
