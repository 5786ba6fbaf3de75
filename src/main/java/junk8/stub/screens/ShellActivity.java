/*
 * Shows a single layout on creation and holds no state of its own.
 */
package junk8.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ShellActivity extends Activity {
    public static boolean booleanConstant() { return false; }
    public static int intConstant() { return -1659412087; }
    public static float floatConstant(boolean flag, String text, float factor, float secondFactor) { return 0.48784804f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_rngfj8_gkwgjahlvufdr157_activity_swtllyyo2);
        // Called after setContentView; it returns a fixed float and reads none of its inputs, so
        // the inflated views stay as they are.
        floatConstant(false, "fdoaycaa", 0.6263193f, 0.26669115f);
    }
}
