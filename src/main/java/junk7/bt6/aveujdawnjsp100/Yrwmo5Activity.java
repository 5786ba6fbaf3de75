/*
 * A single-screen activity whose onCreate calls computeDelay, drops the returned delay, and
 * inflates the layout.
 */
package junk7.bt6.aveujdawnjsp100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Yrwmo5Activity extends Activity {
    /**
     * Returns a fixed negative long; count and the two floats play no part in it.
     */
    public static long computeDelay(boolean x, float first, float second, int count) {
        return -1986026651559082848L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay(true, 0.6066105f, 0.6192218f, 1260710861);
        setContentView(R.layout.junk7_bt6_aveujdawnjsp100_activity_yrwmo5);
    }

}
