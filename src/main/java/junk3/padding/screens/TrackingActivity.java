/*
 * Calls computeTrackingScore with literal arguments, then inflates one layout resource. That score
 * is the constant 0.637072010159675 for any input, and isTrackingEnabled returns false for every
 * step and score.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class TrackingActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTrackingScore(291277939, "sbnka", -1570001972, true);
        setContentView(R.layout.junk3_cgttfg4_wcwaqjpqlxt112_activity_rhmbtwa1);
    }

    public static boolean isTrackingEnabled(float step, double score) { return (boolean)(false); }

    public static double computeTrackingScore(int bias, String delay, int scale, boolean threshold) { return (double)(0.637072010159675); }
}
