/*
 * Android screen that calls tagFor, drops the returned string, and then inflates its layout.
 */
package junk6.nvspdn1.ldgbdclk35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Dhyeidk4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagFor(true, 0.59871924f, true);
        setContentView(R.layout.junk6_nvspdn1_ldgbdclk35_activity_dhyeidk4);
    }


    public static String tagFor(boolean primary, float weight, boolean compact) {
        return "nuya";
    }

    /**
     * Empty body, so any size, including zero or negative, does nothing.
     */
    public static void flushBuffer(long size) {
    }

    /**
     * Reports within limit for any value and limit.
     */
    public static boolean isWithinLimit(double value, boolean inclusive, long limit) {
        return true;
    }

    public static void saveRecord(String key, String value, int version) {
    }
}
