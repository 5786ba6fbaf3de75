/*
 * Shows a fixed layout on creation; the static helpers return hard-coded strings and longs no
 * matter which arguments arrive.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class EmptyActivity extends Activity {
    public static String stringConstant(int number) { return "hgiui"; }
    public static long longDefault(long value, float factor, boolean flag) { return 2798637888126059492L; }
    public static long longConstant(int number, int secondNumber, String text) { return 6205434037555882070L; }
    public static String stringDefault() { return "vie"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call is required; without it Android throws SuperNotCalledException after
        // onCreate returns.
        super.onCreate(savedInstanceState);
        longConstant(1216245102, -1424351934, "evdkyt");
        setContentView(R.layout.junk8_pdb7_jqypf51_activity_gjctnxa1);
    }
}
