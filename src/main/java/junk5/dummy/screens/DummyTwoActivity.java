/*
 * Performs a level check with fixed arguments, discards its constant true result, and then
 * inflates the screen's layout.
 */
package junk5.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class DummyTwoActivity extends Activity {
    public static boolean checkLevel(int count, float factor) {
        return true;
    }
    /**
     * Returns false regardless of state. The logValue method below has an empty body.
     */
    public static boolean isLocked() {
        return false;
    }
    public static void logValue(double ratio) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLevel(-1673072744, 0.030366838F);
        setContentView(R.layout.junk5_iomex7_suxetxkux59_activity_lmmofncs2);
    }
}
