/*
 * Android screen that inflates its layout on creation; its static helpers are not called there.
 */
package junk6.nvspdn1.ldgbdclk35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Bdmkys0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_nvspdn1_ldgbdclk35_activity_bdmkys0);
    }


    /**
     * Returns a fixed count whatever the bounds, ratio or inclusiveness, even when start exceeds
     * end.
     */
    public static int countItems(int start, double ratio, int end, boolean inclusive) {
        return 615691022;
    }

    public static void resetTimer(long delay) {
    }

    public static boolean checkCode(int first, int second, int third, String code) {
        return false;
    }
}
