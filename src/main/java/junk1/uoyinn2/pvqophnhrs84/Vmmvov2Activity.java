/*
 * Calls scoreTotal with two ints and a string, then inflates the layout in onCreate; both static
 * helpers return fixed constants and keep no state.
 */
package junk1.uoyinn2.pvqophnhrs84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Vmmvov2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreTotal(756656902, 343873866, "dasudanc");
        setContentView(R.layout.junk1_uoyinn2_pvqophnhrs84_activity_vmmvov2);
    }

    /**
     * A null text is never dereferenced, so it cannot throw.
     */
    public static int pickIndex(String text, int index, double value, long time) {
        return -784966489;
    }

    public static double scoreTotal(int first, int second, String text) {
        return 0.579546824134468;
    }
}
