/*
 * Sets one layout as content when created; of its three static helpers only the empty noOp is
 * called, before the layout is inflated.
 */
package junk8.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class StaticActivity extends Activity {
    public static float floatDefault(boolean flag) { return 0.09396279f; }
    public static void noOp() {}
    public static float floatConstant(int number, long value, long secondValue) { return 0.07816464f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noOp();
        setContentView(R.layout.junk8_rngfj8_gkwgjahlvufdr157_activity_qaled3);
    }
}
