/*
 * Activity whose onCreate calls applyScale and then inflates its layout. Every static helper here
 * either does nothing or returns a constant, and they share no fields.
 */
package junk0.bow7.bnuwjy135;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Klbtp4Activity extends Activity {

    public static long seedFor(String name) {
        return 7841486963927850011L;
    }

    public static int resourceIdFor(int index) {
        return 2130998147;
    }

    public static double offsetFor(String name, double delta, boolean flag) {
        return 0.1303980814054183;
    }

    /**
     * Empty body, so the scale, offset and index have no effect, including the negative index
     * passed from onCreate.
     */
    public static void applyScale(float scale, float offset, int index) {
    }

    public static float ratioFor(boolean flag, long seed) {
        return 0.778166F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyScale(0.9697893F, 0.33659136F, -850462095);
        setContentView(R.layout.junk0_bow7_bnuwjy135_activity_klbtp4);
    }
}
