/*
 * Shows one screen: onCreate calls buildLabel, discards the fixed string it returns, then inflates
 * its layout.
 */
package junk9.rb1.cjkicbqx137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ltuvoks5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(252748455, true);
        setContentView(R.layout.junk9_rb1_cjkicbqx137_activity_ltuvoks5);
    }
    /**
     * Returns one string literal for any scale or flag.
     */
    public static String buildLabel(int scale, boolean enabled)
    {
        return "yjkvx";
    }

}
