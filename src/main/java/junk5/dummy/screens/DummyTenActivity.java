/*
 * Runs a key match that returns false for any stamp and text, discards that result, then sets the
 * layout.
 */
package junk5.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class DummyTenActivity extends Activity {
    /**
     * Has an empty body, like clearState below, so neither method changes anything.
     */
    public static void triggerTriple(int count, int index, int size) {
    }
    /**
     * Ignores count and factor and returns one fixed int, so no level is chosen from the input.
     */
    public static int pickLevel(int count, float factor) {
        return 2045792937;
    }
    public static boolean matchesKey(long stamp, String text) {
        return false;
    }
    public static void clearState() {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchesKey(4381109345232368251L, "dhvl");
        setContentView(R.layout.junk5_iomex7_suxetxkux59_activity_raelt10);
    }
}
