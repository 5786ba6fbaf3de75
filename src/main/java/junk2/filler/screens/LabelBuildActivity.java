/*
 * Calls buildLabel before setting a fixed layout; buildLabel returns the same string for any
 * arguments.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class LabelBuildActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(1164614760, true, 0.9450513524347895, -265173358);
        setContentView(R.layout.junk2_lgl5_kkpioojvur26_activity_juxbktmbs7);
    }

    /**
     * Returns one fixed string that neither int, the flag nor the ratio changes.
     */
    public static String buildLabel(int first, boolean flag, double ratio, int second) {
        return "xgo";
    }

}
