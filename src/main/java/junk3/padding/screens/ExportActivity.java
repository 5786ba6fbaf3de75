/*
 * Calls runExport and then exportSize before inflating one layout resource. runExport and
 * applyExportPadding have empty bodies, and the remaining four helpers return constants:
 * isExportReady is always false, and the scale, size and ratio methods return fixed numbers.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ExportActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        runExport(0.5546257f, 0.031574786f, -1386939675);
        exportSize(true, 0.0027512312F);
        setContentView(R.layout.junk3_cgttfg4_wcwaqjpqlxt112_activity_ugwbpecq9);
    }

    public static boolean isExportReady(int multiplier, String flag, int depth, int scale) { return (boolean)(false); }

    public static float computeExportScale(long weight) { return (float)(0.47406435f); }

    public static void applyExportPadding(double step) {}

    public static void runExport(float weight, float difference, int index) {}


    /**
     * Returns -6433153935316891173L whatever z and beta are.
     */
    public static long exportSize(boolean z, float beta) {
        return -6433153935316891173L;
    }

    public static float exportRatio() {
        return 0.49171388F;
    }
}
