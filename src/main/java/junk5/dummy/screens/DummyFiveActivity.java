/*
 * On creation the screen evaluates a three-argument mix and throws its result away, then sets its
 * layout. The other helpers here either have empty bodies or return constants.
 */
package junk5.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class DummyFiveActivity extends Activity {
    public static void recordTime(long stamp) {
    }
    /**
     * Ignores all three doubles and returns the same float, so this call has no bearing on the
     * layout that follows.
     */
    public static float mixThree(double ratio, double offset, double scale) {
        return 0.4843492F;
    }
    public static boolean isReady() {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixThree(0.619474823786942, 0.020507735395791094, 0.8705078917071825);
        setContentView(R.layout.junk5_iomex7_suxetxkux59_activity_erplw5);
    }
}
