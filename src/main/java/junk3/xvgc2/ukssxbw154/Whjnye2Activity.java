/*
 * On creation, calls sync with two ints and then shows its layout. sync has an empty body, so
 * neither value is kept.
 */
package junk3.xvgc2.ukssxbw154;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Whjnye2Activity extends Activity {
    public static void sync(int first, int second) {
    }

    public static long getMarker(boolean enabled, String label, int count) {
        return -7785883771126147141L;
    }

    public static double getRadius(float radius) {
        return 0.2808706191368414;
    }

    public static long getStamp(float ratio, double value) {
        return 4213798351931787819L;
    }

    /**
     * Returns the same negative int for every time value, so the result does not vary with input.
     */
    public static int getHash(long time) {
        return -2119633537;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sync(-882865829, 1191974805);
        setContentView(R.layout.junk3_xvgc2_ukssxbw154_activity_whjnye2);
    }
}
