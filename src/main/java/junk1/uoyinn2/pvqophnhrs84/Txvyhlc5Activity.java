/*
 * Calls baseFactor and then inflates the layout in onCreate; each of the three static helpers
 * returns a single fixed constant and reads no fields.
 */
package junk1.uoyinn2.pvqophnhrs84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Txvyhlc5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseFactor();
        setContentView(R.layout.junk1_uoyinn2_pvqophnhrs84_activity_txvyhlc5);
    }

    public static double baseFactor() {
        return 0.6440813591325296;
    }

    /**
     * Yields the same long for all four combinations of first and second.
     */
    public static long packFlags(boolean first, boolean second) {
        return 6817915768396415576L;
    }

    public static double weighValue(String text, int index, String suffix, double weight) {
        return 0.1711915135971387;
    }
}
