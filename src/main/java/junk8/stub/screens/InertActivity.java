/*
 * Sets a single layout on creation and keeps no fields, so nothing carries over between instances.
 */
package junk8.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class InertActivity extends Activity {
    public static int intConstant(long value, boolean flag, boolean secondFlag, boolean thirdFlag) { return -1009246764; }
    /**
     * Returns the same float for any double, including NaN or infinity, since the argument is
     * never read.
     */
    public static float floatConstant(double amount) { return 0.27811682f; }
    public static String stringConstant(double amount, long value, float factor) { return "sliurod"; }
    public static boolean booleanConstant(long value) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        floatConstant(0.12060258920434674d);
        setContentView(R.layout.junk8_rngfj8_gkwgjahlvufdr157_activity_hmspwyhl10);
    }
}
