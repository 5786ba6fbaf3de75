/*
 * A screen that only inflates its layout. countRetries and scoreItem are static helpers that
 * onCreate does not call.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ScoreActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_jofu2_spoaiiwgf152_activity_mlrcekl2);
    }

    public static int countRetries() {
        return 77993184;
    }

    /**
     * Returns the same negative score for any inputs.
     */
    public static int scoreItem(double first, double second, float weight) {
        return -1183124120;
    }
}
