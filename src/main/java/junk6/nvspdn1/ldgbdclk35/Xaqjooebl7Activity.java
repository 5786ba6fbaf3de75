/*
 * Android screen that calls weighOffset before inflating its layout and discards the float; the
 * other helpers are not called there.
 */
package junk6.nvspdn1.ldgbdclk35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Xaqjooebl7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighOffset(-210836051, "jyun", 2131596872);
        setContentView(R.layout.junk6_nvspdn1_ldgbdclk35_activity_xaqjooebl7);
    }


    public static long hashRecord(String key, int seed, String value, double weight) {
        return -3294739384566609327L;
    }

    public static float weighOffset(int offset, String label, int scale) {
        return 0.9926234f;
    }

    /**
     * Returns a fixed long for any day count, zone flag and base.
     */
    public static long deriveTimestamp(int days, boolean utc, long base) {
        return 1084059762172881466L;
    }

    /**
     * Empty body, as is notifyUser below: calling either has no effect.
     */
    public static void warmUp() {
    }

    public static void notifyUser(String message) {
    }
}
