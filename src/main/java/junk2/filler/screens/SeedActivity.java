/*
 * Sets a fixed layout and afterwards calls currentSeed, ignoring the returned long. notifyUser
 * does nothing, and resolveMode, pickToken and currentSeed each return a constant that no argument
 * changes.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class SeedActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_sqhpvu1_vircvx27_activity_uvwmntq8);
        currentSeed();
    }
    public static void notifyUser(float value, String path) {
    }
    public static int resolveMode(float ratio, double limit, float scale, String prefix) {
        return -976340664;
    }
    public static long pickToken(boolean active, float rate, int total, String label) {
        return 5814731699814799476L;
    }
    /**
     * Each call yields the same value; it does not vary between calls.
     */
    public static long currentSeed() {
        return -4691158902132530474L;
    }
}
