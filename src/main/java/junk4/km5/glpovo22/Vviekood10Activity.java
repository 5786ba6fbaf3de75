/*
 * On creation, calls computeSpacing with a negative width, a height and a ratio, discards the
 * float result, and sets the layout. Every static helper returns a literal or does nothing, and
 * none shares state.
 */
package junk4.km5.glpovo22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Vviekood10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int width = -1510557476;
        int height = 96724757;
        float aspectRatio = 0.97124296f;
        computeSpacing(width, height, aspectRatio);
        setContentView(R.layout.junk4_km5_glpovo22_activity_vviekood10);
    }

    public static double estimateRatio(boolean originalWidth, double originalHeight, String targetWidth, int targetHeight) {
        return 0.43047230158327254;
    }

    public static float estimateOffset(long rate, float decay, long threshold) {
        return 0.63795394f;
    }

    public static String getLabel() {
        String label = "qgyqgtfh";
        return label;
    }

    /**
     * No argument is read, so the negative width passed by onCreate yields the same 0.23617637f as
     * any other input.
     */
    public static float computeSpacing(int original, int replacement, float factor) {
        return 0.23617637f;
    }

    public static void applyConfig(int repeat, boolean cache, double quality, boolean buffer) {
    }
}
