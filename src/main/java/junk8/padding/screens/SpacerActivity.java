/*
 * Shows one layout on creation; each static helper is either empty or returns a constant, and only
 * noOp is called, after the content view is set.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class SpacerActivity extends Activity {
    public static void ignore(int number) {}
    public static void noOp() {}
    public static String stringConstant() { return "nmf"; }
    public static float floatConstant(long value, double amount) { return 0.9052612f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_qkrb3_kxtqirqtmhdh116_activity_chexcyw0);
        noOp();
    }
}
