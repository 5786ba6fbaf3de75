/*
 * Displays one layout: onCreate runs the base setup, calls computeTicks, then inflates the layout.
 * The five helpers share no state.
 */
package junk1.nbokjb4.sdbdcbyeq96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Raineiix7Activity extends Activity {
    public static float computeWidth(boolean flag) { return 0.4645931f; }

    /**
     * logEvent and flushBuffer both have empty bodies, so they write or clear nothing.
     */
    public static void logEvent(long ratio, double salt, int score) {}

    /**
     * Returns a fixed negative long for any gain.
     */
    public static long computeTicks(long gain) { return -237519681407133324L; }

    public static void flushBuffer(float limit, double count, int retry) {}

    public static float computeHeight(int limit) { return 0.07400215f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Raineiix7Activity.computeTicks(-1945316274325984552L);






        setContentView(R.layout.junk1_nbokjb4_sdbdcbyeq96_activity_raineiix7);
    }
}
