/*
 * Shows a single layout resource when the activity is created and keeps no state of its own.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class BarcodePreviewActivity extends Activity {
    public static float floatDefault() { return 0.03474903f; }
    public static boolean booleanConstant(double amount, String text, boolean flag) { return false; }
    public static float floatConstant(double amount, boolean flag, long value, float factor) { return 0.95884824f; }
    public static double doubleConstant() { return 0.6176428444526663d; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call is required; if an Activity's onCreate skips it, Android throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_pdb7_jqypf51_activity_jcfjhhgku0);
    }
}
