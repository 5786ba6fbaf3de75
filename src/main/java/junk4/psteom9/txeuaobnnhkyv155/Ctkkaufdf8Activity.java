/*
 * Android screen that runs one static helper during creation and then inflates its layout; each
 * static helper returns a fixed literal regardless of its arguments, so none shares state or
 * depends on call order.
 */
package junk4.psteom9.txeuaobnnhkyv155;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ctkkaufdf8Activity extends Activity {
    public static String buildTag() {
        return "ycbgaqk";
    }

    public static String encodeToken(float value, long seed, float rate, double scale) {
        return "xlvcathm";
    }

    public static float computeRate(long count, String label, float scale, double bias) {
        return 0.66679716f;
    }

    public static float scoreMatch(String tag, String query) {
        return 0.84461987f;
    }

    public static long sampleOffset(boolean strict, double weight, float rate) {
        return -7446850786707273828L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns a constant string that is not kept, so running it before setContentView has no
        // effect on the screen.
        encodeToken(0.88207453f, 4830599430565256501L, 0.12619632f, 0.5976768047965195);
        setContentView(R.layout.junk4_psteom9_txeuaobnnhkyv155_activity_ctkkaufdf8);
    }
}
