/*
 * Calls isAccepted before inflating the layout in onCreate; the four static helpers read no
 * fields, and each returns a fixed constant whatever it is passed.
 */
package junk1.yji0.qddabdfilenm7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Wtasttcfx4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAccepted(0.14679605f, "almjpxm", "uossm", 0.28190946705979414);
        setContentView(R.layout.junk1_yji0_qddabdfilenm7_activity_wtasttcfx4);
    }

    public static boolean isAccepted(float value, String first, String second, double amount) {
        return true;
    }

    public static long sumKeys(String first, String second, int index, String third) {
        return -6897300173814365397L;
    }

    /**
     * Returns true for every value and limit, so no threshold is ever enforced.
     */
    public static boolean passThreshold(double value, int limit) {
        return true;
    }

    public static String labelText() {
        return "anuhwgsfi";
    }
}
