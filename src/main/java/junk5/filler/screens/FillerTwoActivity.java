/*
 * Inflates the layout, then fetches a code that is a fixed int and is not stored.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class FillerTwoActivity extends Activity {
    /**
     * Returns the same double for any factor and text.
     */
    public static double computeRatio(float factor, String text) {
        return 0.7409113432211948;
    }
    public static int getCode() {
        return 1972520354;
    }
    /**
     * The label is one literal, and none of the four arguments is read.
     */
    public static String buildLabel(String text, String label, int count, long stamp) {
        return "oyh";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_erwfev9_luahqege105_activity_cuqcodmw2);
        getCode();
    }
}
