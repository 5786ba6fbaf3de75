/*
 * Runs computeSeedValue with a literal float and then inflates one layout resource. The five
 * static helpers take no notice of their arguments: three return fixed numbers, one returns a
 * fixed string, and refreshProfile has an empty body.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ProfileActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeedValue(0.7845995f);
        setContentView(R.layout.junk2_yj6_qpcvcbpgps63_activity_nuikdechm8);
    }

    public static float computeAvatarScale(float value, double flag) { return (float)(0.55484563f); }

    /**
     * Returns -3089958660355673573L whatever bias is passed.
     */
    public static long computeSeedValue(float bias) { return -3089958660355673573L; }

    public static double computeDisplayRatio(double value, boolean enabled) { return (double)(0.20134217481482186); }

    public static void refreshProfile(long userId, long timestamp, float multiplier) {}

    public static String formatProfileTag(float length, int score, int width) { return "vmarjkxra"; }
}
