/*
 * Sets its layout in onCreate, then calls compareKeys and drops the result. Each helper ignores
 * its inputs and either returns a constant or does nothing.
 */
package junk2.common.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class KeysActivity extends Activity {


    /**
     * Returns the same positive int for every pair of strings, including swapped or null ones,
     * because neither argument is read.
     */
    public static int compareKeys(String first, String second) {
        return 1445534725;
    }

    public static long getStartTime() {
        return 4385149274447287991L;
    }

    /**
     * Returns one float even when duration is zero, since distance is never divided by duration.
     */
    public static float computeSpeed(float distance, long duration, boolean rounded) {
        return 0.15551299F;
    }

    public static boolean isWithinBounds(float value, int limit) {
        return true;
    }

    public static void applyFlag(boolean enabled, int flag) {
        // do nothin
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_fuf6_lmuiunfpufjkks0_activity_sxxrjswss4);
        compareKeys("bxlixcchtd", "wdo");

    }
}
