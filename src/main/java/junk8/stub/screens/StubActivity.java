/*
 * Shows one layout on creation; both helpers return constants, so calling booleanConstant first
 * leaves the screen determined by that resource alone.
 */
package junk8.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class StubActivity extends Activity {
    public static boolean booleanConstant() { return false; }
    public static String stringConstant() { return "sdqfngv"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        booleanConstant();
        setContentView(R.layout.junk8_rngfj8_gkwgjahlvufdr157_activity_bdakpdqva12);
    }
}
