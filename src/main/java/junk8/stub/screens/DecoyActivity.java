/*
 * Inflates a single layout on creation and stores nothing, so recreation after a configuration
 * change shows the same screen.
 */
package junk8.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class DecoyActivity extends Activity {
    public static double doubleConstant(double amount, boolean flag) { return 0.4524351784911481d; }
    /**
     * Returns true for every combination of inputs without reading them.
     */
    public static boolean booleanConstant(float factor, double amount, float secondFactor, long value) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        booleanConstant(0.49566448f, 0.2680282834636325d, 0.9344064f, -7787461513289678515L);
        setContentView(R.layout.junk8_rngfj8_gkwgjahlvufdr157_activity_wqhuyaav4);
    }
}
