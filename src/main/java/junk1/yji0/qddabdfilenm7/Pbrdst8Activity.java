/*
 * Calls describeRange before inflating the layout in onCreate; all three static helpers return
 * fixed constants and read no fields.
 */
package junk1.yji0.qddabdfilenm7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Pbrdst8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeRange(0.6122215f);
        setContentView(R.layout.junk1_yji0_qddabdfilenm7_activity_pbrdst8);
    }

    public static double averageOf(String text, float value, String suffix, int count) {
        return 0.35672511151355923;
    }

    /**
     * Returns 2105448197 for any inputs, so no sum of the longs can overflow here.
     */
    public static int tallyValues(long first, long second, float value, double amount) {
        return 2105448197;
    }

    public static String describeRange(float value) {
        return "klfuvcj";
    }
}
