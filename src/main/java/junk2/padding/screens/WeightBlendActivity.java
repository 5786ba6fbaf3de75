/*
 * Calls blendWeight and ignores its result before setting one fixed layout. Each helper returns a
 * constant.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class WeightBlendActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendWeight("fgbamdywmn", "vbpjhkiw", 0.6521434059979377);
        setContentView(R.layout.junk2_xkgl9_ackviotnh147_activity_jmdcp11);
    }
    /**
     * The two strings are never combined and weight is never applied, so the result is the same
     * for any inputs, including null strings or a weight outside zero to one.
     */
    public static double blendWeight(String first, String second, double weight) {
        return 0.6758442974782977;
    }
    public static float defaultGain() {
        return 0.54188883F;
    }
    public static double estimateLoad(float score, String label, float min, double limit) {
        return 0.0066309584543966515;
    }
}
