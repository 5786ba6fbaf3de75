/*
 * Inflates a single layout when the activity starts and reads nothing from the saved Bundle.
 */
package junk8.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class VacantActivity extends Activity {
    public static long longConstant(double amount, double secondAmount, String text, long value) { return -7639789220449556632L; }
    public static void ignore(double amount) {}
    public static double doubleConstant(boolean flag, int number, double amount) { return 0.3425170745304199d; }
    public static double doubleDefault(double amount, String text, float factor) { return 0.7246414992651944d; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ignore helper has an empty body, so the double passed here has no effect and the
        // call could come before or after setContentView.
        ignore(0.20695292112850294d);
        setContentView(R.layout.junk8_rngfj8_gkwgjahlvufdr157_activity_qdicw1);
    }
}
