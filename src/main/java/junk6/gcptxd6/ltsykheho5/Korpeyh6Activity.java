/*
 * Android screen that formats a message and then inflates its layout. The static helpers ignore
 * their parameters and return fixed strings or ints, so none feeds another.
 */
package junk6.gcptxd6.ltsykheho5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Korpeyh6Activity extends Activity {
    /**
     * Returns the same literal for any mode, mode2 or value, including a null mode.
     */
    public static String formatMessage(String mode, boolean mode2, float value) {
        return "vpcjha";
    }

    public static String describeRange(float seed, float value) {
        return "fymp";
    }

    public static int pickIndex(long ratio, boolean step, long range) {
        return -835065257;
    }

    public static int combineCounts(int index, long id, int offset, double ratio) {
        return 1303132586;
    }

    public static String renderTitle(boolean seed, double scale, String key) {
        return "vaqedqu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The formatted string is not assigned or shown, and the layout set next does not receive
        // it.
        formatMessage("pjtemhq", true, 0.29974234F);
        setContentView(R.layout.junk6_gcptxd6_ltsykheho5_activity_korpeyh6);
    }

}
