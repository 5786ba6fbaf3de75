/*
 * Shows one layout when created; the helpers either return a constant float or do nothing.
 */
package junk8.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class MockActivity extends Activity {
    /**
     * Ignores all four inputs, so a null text or any long values give the same result.
     */
    public static float floatConstant(boolean flag, long value, long secondValue, String text) { return 0.030679405f; }
    public static void ignore(long value, String text) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        floatConstant(false, 1593905556336341824L, 1771026857657797555L, "xxbwoeykk");
        setContentView(R.layout.junk8_rngfj8_gkwgjahlvufdr157_activity_sbapuyw9);
    }
}
