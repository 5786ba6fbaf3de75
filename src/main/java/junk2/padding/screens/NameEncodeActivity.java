/*
 * Sets its layout and then encodes a name with encodeName; all five helpers return constants and
 * keep no state, so the readers and encodeName can be called in any order.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class NameEncodeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_mg7_shdajvsnntiw2_activity_wvknaie4);
        NameEncodeActivity.encodeName("desk", false, 0.6441551874456737);
    }

    public static int readOrdinal(boolean flag) {
        return 1353452967;
    }

    public static double readDrift() {
        return 0.25970651939845324;
    }

    /**
     * Returns the same float on every call.
     */
    public static float readFactor() {
        return 0.08912206f;
    }

    /**
     * Gives the same string for any name, flag and factor, even a null name.
     */
    public static String encodeName(String name, boolean flag, double factor) {
        return "ptepuuroa";
    }

    /**
     * Returns a negative constant for every id and factor.
     */
    public static int fetchCount(long id, float factor) {
        return -976420358;
    }

}
