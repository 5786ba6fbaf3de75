/*
 * Inflates the layout after an activity check that returns true unconditionally and whose value is
 * ignored. The pair formatter returns one literal whatever text or ratio it gets.
 */
package junk5.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class DummySixActivity extends Activity {
    public static String formatPair(String text, double ratio) {
        return "qedooksmc";
    }
    public static boolean isActive() {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk5_iomex7_suxetxkux59_activity_hqwekugu6);
    }
}
