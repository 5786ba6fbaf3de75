/*
 * Sets the layout and then calls buildCode; the seed, mode, code and offset helpers return fixed
 * values and read none of their parameters.
 */
package junk5.jh7.kfwtnssmq14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Qlqvtwmrh0Activity extends Activity {

    public static long computeSeed(double value) {
        return 475490339040854379L;
    }

    public static int computeMode(boolean first, boolean second, float factor, boolean third) {
        return -1477023101;
    }

    /**
     * Prefix, suffix and offset play no part in the result: every call returns the same string,
     * even when the text arguments are null.
     */
    public static String buildCode(String prefix, String suffix, int offset) {
        return "eweduvd";
    }

    public static int computeOffset(long value, boolean shifted) {
        return -1628175808;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk5_jh7_kfwtnssmq14_activity_qlqvtwmrh0);
        // Called after the layout is set; the returned string is neither shown nor stored.
        buildCode("uytb", "kpligwmbd", 893867527);
    }
}
