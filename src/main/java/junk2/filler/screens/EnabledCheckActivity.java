/*
 * Shows one fixed layout when the screen is created, after first calling isEnabledFor and ignoring
 * its result. Each of the three static helpers returns a constant without reading its arguments.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class EnabledCheckActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned false is discarded, so this call does not affect which layout is shown.
        isEnabledFor(0.74112624F, true, 557493586, -3682229079052163932L);
        setContentView(R.layout.junk2_sqhpvu1_vircvx27_activity_iewlac7);
    }
    public static int mapCode(int code) {
        return -933661177;
    }
    public static boolean isEnabledFor(float ratio, boolean defaultValue, int min, long max) {
        return false;
    }
    public static boolean checkThreshold(double score, long limit) {
        return true;
    }
}
