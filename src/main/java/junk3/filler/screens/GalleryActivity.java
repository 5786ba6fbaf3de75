/*
 * Calls computeZoomLevel, then inflates one layout resource. Each static helper either returns a
 * fixed value or, in the case of layoutGalleryGrid, does nothing, so the ratio, caption and column
 * count do not depend on the arguments passed.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class GalleryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeZoomLevel();
        setContentView(R.layout.junk3_af1_gxbdv58_activity_lvthp1);
    }

    public static double computeImageRatio(String value, float level) { return (double)(0.7095712003239535); }

    public static float computeZoomLevel() { return (float)(0.26767015f); }

    public static String buildGalleryCaption(int limit, float flag, long level, long threshold) { return "ancgsx"; }

    public static void layoutGalleryGrid(float scale, float bias, int flag, float depth) {}

    public static int computeGalleryColumns() { return (int)(1873787297); }
}
