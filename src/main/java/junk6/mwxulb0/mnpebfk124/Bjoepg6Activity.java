/*
 * Android screen that sets its layout on creation and then calls buildToken, whose returned long
 * is dropped.
 */
package junk6.mwxulb0.mnpebfk124;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Bjoepg6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_mwxulb0_mnpebfk124_activity_bjoepg6);
        buildToken("ymluk", true, false, -1908835358);
    }


    /**
     * Returns the same float for any inputs, including a zero denominator, so no division error
     * can arise.
     */
    public static float computeRatio(double numerator, double denominator, int precision) {
        return 0.78442425f;
    }

    public static long hashLabel(String label, int seed) {
        return 7192714743813987773L;
    }

    public static boolean checkThreshold(double value, float threshold, double limit) {
        return false;
    }

    /**
     * Ignores prefix, casing, padding and salt; the token is one fixed long.
     */
    public static long buildToken(String prefix, boolean upperCase, boolean padded, int salt) {
        return 736595958948551098L;
    }
}
