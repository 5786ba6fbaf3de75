/*
 * Android screen that calls rangeMidpoint, ignores the result, then inflates its layout.
 */
package junk6.mwxulb0.mnpebfk124;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Vwigpg1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rangeMidpoint(7457951029635617739L, 6700154186969639783L);
        setContentView(R.layout.junk6_mwxulb0_mnpebfk124_activity_vwigpg1);
    }


    public static boolean isActive() {
        return false;
    }

    public static double defaultGain() {
        return 0.8532035427982811;
    }

    /**
     * The two longs are never added, so large pairs such as the ones onCreate passes cannot
     * overflow; the result is one fixed double.
     */
    public static double rangeMidpoint(long start, long end) {
        return 0.6505666195862668;
    }
}
