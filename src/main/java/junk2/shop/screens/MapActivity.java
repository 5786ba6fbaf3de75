/*
 * Displays a single layout after onCreate calls getMapLayerCount and discards the count. Each
 * helper returns a literal, so tile, marker size, zoom and route cost stay the same for any key,
 * type, scale or distance.
 */
package junk2.shop.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class MapActivity extends Activity {

    /**
     * A null key is accepted because the key is not read.
     */
    public static long computeMapTile(String key) {
        return -2305022306154427641L;
    }

    public static float getMarkerSize(boolean selected, String type) {
        return 0.8653177F;
    }

    public static double computeMapZoom(double scale) {
        return 0.5664337577593834;
    }

    public static int getMapLayerCount() {
        return 1209217755;
    }

    /**
     * avoidTolls makes no difference to the returned cost.
     */
    public static long computeRouteCost(float distance, double time, boolean avoidTolls) {
        return 3758013994770101514L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMapLayerCount();
        setContentView(R.layout.junk2_kkn8_skfov142_activity_rpygyo9);

    }
}
