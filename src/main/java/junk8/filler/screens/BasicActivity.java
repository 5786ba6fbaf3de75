/*
 * Sets a single layout as the activity's content and holds no fields or saved state.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class BasicActivity extends Activity {
    public static double doubleDefault(float factor, String text) { return 0.5354523141975902d; }
    public static double doubleConstant() { return 0.5943544556623813d; }
    /**
     * Returns the same int for any arguments, so the call in onCreate leaves the screen unchanged.
     */
    public static int intConstant(boolean flag, boolean secondFlag, int number, double amount) { return 1342776492; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intConstant(false, true, 735737687, 0.9985482924265143d);
        setContentView(R.layout.junk8_pdb7_jqypf51_activity_pbccvfjn4);
    }
}
