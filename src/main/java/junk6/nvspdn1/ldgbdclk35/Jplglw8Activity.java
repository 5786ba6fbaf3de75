/*
 * Android screen that derives a key through deriveKey, discards it, and inflates its layout.
 */
package junk6.nvspdn1.ldgbdclk35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Jplglw8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveKey(true, 0.26240098f);
        setContentView(R.layout.junk6_nvspdn1_ldgbdclk35_activity_jplglw8);
    }


    /**
     * Returns one fixed long for both strength settings and any factor.
     */
    public static long deriveKey(boolean strong, float factor) {
        return -8261129473660677660L;
    }
}
