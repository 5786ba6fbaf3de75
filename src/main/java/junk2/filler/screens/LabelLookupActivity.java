/*
 * Calls labelFor and then sets the layout; both helpers return constants and read no shared state,
 * so the order in which they are called has no effect.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class LabelLookupActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LabelLookupActivity.labelFor(true, "wluxat", 0.7680428f);
        setContentView(R.layout.junk2_lgl5_kkpioojvur26_activity_xuixle0);
    }

    /**
     * Gives the same positive int for any total, label or flags, a null label included.
     */
    public static int sumTotals(long total, String label, boolean first, boolean second) {
        return 1075120678;
    }

    /**
     * Returns a fixed string for every key and weight.
     */
    public static String labelFor(boolean flag, String key, float weight) {
        return "qchrer";
    }

}
