/*
 * Android screen that calls compareValues and then sets its layout. The static helpers ignore
 * their arguments and return fixed booleans or ints, and resetCounter keeps no counter.
 */
package junk6.gy2.uuakdrybmacdv66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Cgimkewt3Activity extends Activity {
    public static void resetCounter(int ratio) {
    }

    public static boolean isWithinBounds(double ratio, long score) {
        return true;
    }

    public static int countSteps(long calories, double start, float scale, boolean pause) {
        return 1691895045;
    }

    /**
     * Returns true for any hours and minutes, so callers see every pair as matching.
     */
    public static boolean compareValues(float hours, float minutes) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean result is dropped, so it cannot affect which layout is set.
        compareValues(0.29929394f, 0.12828743f);
        setContentView(R.layout.junk6_gy2_uuakdrybmacdv66_activity_cgimkewt3);
    }

}
