/*
 * Sets the layout first and then calls computeQuery with a fixed seed and query; the search
 * helpers return constants for any arguments.
 */
package junk5.jh7.kfwtnssmq14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Pfbxv7Activity extends Activity {

    public static long computeQuery(long seed, String query, boolean invert, float factor) {
        return -5268326964547952506L;
    }

    /**
     * Does nothing with its arguments, because the body is empty.
     */
    public static void logSearch(String first, double value, String second) {
    }

    public static boolean isMatch(long value, double other) {
        return false;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk5_jh7_kfwtnssmq14_activity_pfbxv7);
        // Runs after setContentView, so the layout is already in place; its result is not stored.
        computeQuery(8637897533345608027L, "etkddyi", false, 0.04564011F);
    }
}
