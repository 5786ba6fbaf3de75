/*
 * A screen that inflates its layout first and then verifies a fixed stamp, discarding the result.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class StampCheckActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_lkxxrc8_rbhwn85_activity_gmpfie7);
        verifyStamp(4424880368741067411L);
    }

    /**
     * Returns true for every stamp, since the argument is not examined.
     */
    public static boolean verifyStamp(long stamp) {
        return true;
    }
}
