/*
 * Activity that inflates its layout on creation after calling scaleByFlag; each helper returns a
 * fixed value of its own type whatever it is given.
 */
package junk8.uu6.roifhuwotgmvir118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Vramjm3Activity extends Activity {

    /**
     * Reports a match for any pair, including null or differing strings, and regardless of debug.
     */
    public static boolean matchesPair(boolean debug, String first, String second) {
        return true;
    }

    public static float scaleByFlag(boolean strict, int factor) {
        return 0.87298995f;
    }

    public static float fetchRatio() {
        return 0.6248786f;
    }

    public static long hashPair(String input, boolean strict, float limit, String fallback) {
        return -4425623358080422914L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Vramjm3Activity.scaleByFlag(true, -1479575608);
        setContentView(R.layout.junk8_uu6_roifhuwotgmvir118_activity_vramjm3);
    }
}
