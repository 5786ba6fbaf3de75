/*
 * Shows one layout when the activity starts; the helpers return fixed values regardless of input.
 */
package junk8.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class DummyActivity extends Activity {
    public static long longConstant(String text, float factor, boolean flag) { return 1422213991146732826L; }
    public static int intConstant(String text, long value) { return -246313508; }
    public static boolean booleanConstant(long value, long secondValue) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_rngfj8_gkwgjahlvufdr157_activity_bqlhfuevt13);
        // Called after the view is set; it returns the same int for any text and long, so the
        // screen stays as inflated.
        intConstant("qvb", 4236814469163672921L);
    }
}
