/*
 * Inflates a fixed layout, then calls scoreOf and discards the float. recordSample and applyLimits
 * have empty bodies, and baseRatio and scoreOf return constants.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ScoreActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_xkgl9_ackviotnh147_activity_jhflha6);
        scoreOf("pplvfrj", true, -909399282662838989L);
    }
    public static double baseRatio() {
        return 0.3032409255879488;
    }
    public static void recordSample(double sample, int current, float total) {
    }
    /**
     * Nothing is clamped or stored, and a min greater than max is not rejected.
     */
    public static void applyLimits(boolean defaultValue, float min, float max, long current) {
    }
    public static float scoreOf(String value, boolean active, long input) {
        return 0.2821722F;
    }
}
