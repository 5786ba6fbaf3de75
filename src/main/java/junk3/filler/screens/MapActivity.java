/*
 * Inflates one layout resource first and only then calls computeMapZoomDelay, which ignores both
 * arguments and returns a fixed negative long. The label, distance and timestamp helpers likewise
 * return constants, and centerMap has an empty body.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class MapActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_af1_gxbdv58_activity_otpaxyj3);
        computeMapZoomDelay(false, -828713866);
    }

    public static String buildMapLabel(int score, double scale, float width, long multiplier) { return "fer"; }

    public static void centerMap(String ratio, boolean count, float duration) {}

    public static long computeMapZoomDelay(boolean index, int scale) { return (long)(-703514830222140401L); }

    public static double computeMapDistance(long depth, long duration) { return (double)(0.9052198960002451); }

    public static long computeMapTimestamp(long step) { return (long)(3556893064323719043L); }
}
