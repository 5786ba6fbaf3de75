/*
 * Activity that checks video readiness with fixed values, ignores the answer, and inflates its
 * layout; the three helpers return literals.
 */
package junk0.xkwwhr7.gcwdvyfix144;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Jvdwy8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVideoReady(524827496, "yjd", -343993418);
        setContentView(R.layout.junk0_xkwwhr7_gcwdvyfix144_activity_jvdwy8);
    }

    /**
     * Always true, whatever width, key or salt.
     */
    public static boolean isVideoReady(int width, String key, int salt) {
        return true;
    }

    public static long videoOffset(long base, String key, double scale) {
        return -3810967709744164295L;
    }

    /**
     * Returns the same int for any scale, base, factor or full flag.
     */
    public static int videoLength(double scale, long base, double factor, boolean full) {
        return 292126207;
    }
}
