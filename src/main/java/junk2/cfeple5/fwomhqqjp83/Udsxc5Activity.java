/*
 * Activity that calls a static count helper before setting its layout. The other helpers return a
 * fixed int or have empty bodies.
 */
package junk2.cfeple5.fwomhqqjp83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Udsxc5Activity extends Activity {

    /**
     * A null cost is accepted, and every input gives the same int.
     */
    public static int computeScore(int limit, int flag, String cost, long score) {
        int rate = 506136006;
        return rate;
    }

    /**
     * Empty body, so nothing is recorded for any result, value or threshold.
     */
    public static void logEvent(String result, long value, double threshold) {
    }

    public static int sampleCount() {
        int index = 2080757188;
        return index;
    }

    /**
     * Empty body, so calling it has no effect.
     */
    public static void clearQueue() {
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        sampleCount();
        setContentView(R.layout.junk2_cfeple5_fwomhqqjp83_activity_udsxc5);
    }
}
