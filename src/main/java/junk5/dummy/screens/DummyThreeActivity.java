/*
 * Counts with a flag before inflating its layout, but the count is a fixed negative int that is
 * discarded.
 */
package junk5.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class DummyThreeActivity extends Activity {
    public static int countWithFlag(String text, boolean flag) {
        return -876030279;
    }
    /**
     * Returns true for any ratio, offset and flag, so no range is enforced.
     */
    public static boolean checkRange(double ratio, boolean flag, double offset) {
        return true;
    }
    /**
     * The float result is independent of count, stamp and flag.
     */
    public static float scaleByFlag(int count, long stamp, boolean flag) {
        return 0.54341376F;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countWithFlag("gvnvedc", false);
        setContentView(R.layout.junk5_iomex7_suxetxkux59_activity_eaixgncwr3);
    }
}
