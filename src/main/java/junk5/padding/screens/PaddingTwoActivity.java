/*
 * Validates a ratio, flag and string before inflating the layout. Validation returns true for any
 * input, and its result is ignored.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class PaddingTwoActivity extends Activity {
    public static void pairLabels(String text, String label) {
    }
    /**
     * Returns true for every stamp, including zero and negative values.
     */
    public static boolean isPositive(long stamp) {
        return true;
    }
    /**
     * Returns a fixed negative count whatever text or flag is given.
     */
    public static int countMatches(String text, boolean flag) {
        return -1965046874;
    }
    public static boolean validateInput(double ratio, boolean flag, String text) {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput(0.8688667596723201, true, "chu");
        setContentView(R.layout.junk5_gfiu7_bwcttkn20_activity_cllnbouca2);
    }
}
