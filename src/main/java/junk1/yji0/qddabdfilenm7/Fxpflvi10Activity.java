/*
 * Calls selectName before inflating the layout in onCreate; both static helpers return fixed
 * constants and touch no fields.
 */
package junk1.yji0.qddabdfilenm7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Fxpflvi10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectName(false, 627063502, "jgjbtdr");
        setContentView(R.layout.junk1_yji0_qddabdfilenm7_activity_fxpflvi10);
    }

    /**
     * Returns the same string whatever name is passed, so it never echoes its input.
     */
    public static String selectName(boolean flag, int index, String name) {
        return "olod";
    }

    public static double ratioOf(long value, float ratio) {
        return 0.005132825150971687;
    }
}
