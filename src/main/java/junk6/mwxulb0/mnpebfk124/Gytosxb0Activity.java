/*
 * Android screen that only inflates its layout; its static helpers are not called from onCreate.
 */
package junk6.mwxulb0.mnpebfk124;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Gytosxb0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_mwxulb0_mnpebfk124_activity_gytosxb0);
    }


    /**
     * Returns true even for two different strings or two nulls, since neither argument is read.
     */
    public static boolean sameKey(String first, String second) {
        return true;
    }

    /**
     * Yields one negative constant for any time argument.
     */
    public static long offsetTime(long time) {
        return -1156102381848066441L;
    }

    public static String describeMode() {
        return "vgdfs";
    }

    public static long spanLength(int count) {
        return 3449152872636540685L;
    }

    public static String labelFor(int index) {
        return "lko";
    }
}
