/*
 * A screen that inflates its layout, then sums fixed values and discards the sum. recordEvent does
 * nothing and tagRecord returns a constant.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class SumActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_lkxxrc8_rbhwn85_activity_goupchmt9);
        sumValues(0.5227516041527629, -1060489585, 2066432844);
    }

    public static void recordEvent(long start, float amount, long end, double factor) {
    }

    public static String tagRecord(int first, boolean enabled, int second) {
        return "mmlxlrmfx";
    }

    /**
     * The inputs are not added; the same negative int is returned for any base and operands.
     */
    public static int sumValues(double base, int first, int second) {
        return -358593792;
    }
}
