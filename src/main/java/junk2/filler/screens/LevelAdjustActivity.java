/*
 * Calls adjustLevel before inflating a fixed layout and drops its result. adjustLevel, isBounded
 * and fetchScale each return a constant, so no argument, including the negative min passed here,
 * affects the outcome.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class LevelAdjustActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustLevel(true, 0.7614555779803556, -1853845010);
        setContentView(R.layout.junk2_sqhpvu1_vircvx27_activity_xdleehr9);
    }
    public static int adjustLevel(boolean enabled, double limit, int min) {
        return 225554150;
    }
    /**
     * Reports false for every level and limit pair.
     */
    public static boolean isBounded(int level, int limit) {
        return false;
    }
    public static float fetchScale(long limit) {
        return 0.3447762F;
    }
}
