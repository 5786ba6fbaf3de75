/*
 * Android screen that inflates its layout first and then calls verifyPair, whose result is
 * dropped.
 */
package junk6.nvspdn1.ldgbdclk35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Sbqqex1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_nvspdn1_ldgbdclk35_activity_sbqqex1);
        verifyPair("xhbgjjdd", true, "ywixxpfo", 769865103);
    }


    /**
     * Reports false even for equal strings, since no argument is compared.
     */
    public static boolean verifyPair(String first, boolean strict, String second, int flags) {
        return false;
    }
}
