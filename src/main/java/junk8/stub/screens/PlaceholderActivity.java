/*
 * Displays a single layout once created; the empty noOp call before it does not affect what is
 * inflated, and the other helpers return fixed numbers.
 */
package junk8.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class PlaceholderActivity extends Activity {
    public static long longConstant(float factor, int number, long value, float secondFactor) { return 6744005163775463004L; }
    public static int intConstant(String text, String secondText, int number) { return -1916573121; }
    public static void noOp() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noOp();
        setContentView(R.layout.junk8_rngfj8_gkwgjahlvufdr157_activity_dclkyg11);
    }
}
