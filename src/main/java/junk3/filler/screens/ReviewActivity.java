/*
 * Calls computeReviewScore, which returns -2068926717, before inflating one layout resource.
 * computeReviewRating and buildReviewSummary likewise return fixed values for every argument.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ReviewActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeReviewScore();
        setContentView(R.layout.junk3_af1_gxbdv58_activity_qrliguur5);
    }

    public static int computeReviewScore() { return (int)(-2068926717); }

    /**
     * The seed is not read, so every call yields 0.901774f.
     */
    public static float computeReviewRating(long seed) { return (float)(0.901774f); }

    public static String buildReviewSummary(boolean bias, int seed, double speed, boolean offset) { return "oxnbfppiev"; }
}
