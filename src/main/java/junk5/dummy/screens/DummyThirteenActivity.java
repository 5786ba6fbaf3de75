/*
 * Creates the screen after emitting a record through a method with an empty body, so inflating the
 * layout is the only effect. The remaining helpers ignore every argument, and each returns its own
 * fixed double or string literal.
 */
package junk5.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class DummyThirteenActivity extends Activity {
    public static String describeDouble(double ratio) {
        return "uvcqd";
    }
    public static void emitRecord(int count, String text, String label, long stamp) {
    }
    /**
     * Returns one constant. The text may be null because it is never read.
     */
    public static double estimateCost(String text, float factor, boolean flag, double ratio) {
        return 0.9938492979658858;
    }
    public static double estimateLoad(boolean flag, int count, long stamp, boolean enabled) {
        return 0.4797039050071308;
    }
    /**
     * Stamp, limit and factor play no part in the returned value.
     */
    public static double blendTimes(long stamp, long limit, float factor) {
        return 0.1814329638891209;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        emitRecord(849961055, "tsshnhokmo", "opkcjm", 6666310447807024244L);
        setContentView(R.layout.junk5_iomex7_suxetxkux59_activity_qenmg13);
    }
}
