/*
 * Presents one layout. onCreate queries isVisible, which always returns false, and discards the
 * answer before inflating the view. The remaining static helpers likewise return fixed values and
 * ignore their inputs, so their outcomes never vary.
 */
package junk4.man8.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Screen4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible();
        setContentView(R.layout.junk4_man8_ttktauvs10_activity_sjfpnydpv4);
    }

    public static boolean isVisible() {
        return false;
    }

    public static boolean isInRange(double weight, double radius) {
        return true;
    }

    public static double getAlpha() {
        return 0.12465982283037469;
    }

    public static float getSpeed() {
        return 0.7216896f;
    }

    public static String getHint(double level, boolean active, String label) {
        return "tsstif";
    }
}
