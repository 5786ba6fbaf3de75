/*
 * Inflates one layout on creation; the static helpers return constants or are empty, and none
 * touch activity state.
 */
package junk8.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class NoOpActivity extends Activity {
    public static int intConstant(int number, int secondNumber, double amount, String text) { return -299182274; }
    public static long longConstant(float factor, float secondFactor) { return -2488244309827790084L; }
    public static void ignore(String text, boolean flag, String secondText, long value) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_rngfj8_gkwgjahlvufdr157_activity_wvbeqe5);
        // Runs after the content view is set; its empty body means the two strings, the flag and
        // the long have no effect.
        ignore("qwpfueyn", true, "msyvklgvni", -5018817717409336656L);
    }
}
