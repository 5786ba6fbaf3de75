/*
 * Activity that calls logEvent with two longs, a flag and a tag, then inflates its layout;
 * deriveToken and mixSeed each return one fixed long.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class SeedActivity extends Activity {

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        logEvent(625669788909606223L, 9016533906908444664L, false, "siseod");
        setContentView(R.layout.junk8_hfvvju1_tnhxvyigltnvd110_activity_vhikpndw4);
    }

    /**
     * No argument is read, so deriveToken gives the same value for any seed, scale or factor.
     */
    public static long deriveToken(float scale, long seed, double factor) {
        return 13357213030392749L;
    }

    public static long mixSeed(float scale, String text) {
        return -608482450054391777L;
    }

    /**
     * Empty body: nothing is recorded or returned for any input.
     */
    public static void logEvent(long first, long second, boolean flag, String tag) {
    }

}
