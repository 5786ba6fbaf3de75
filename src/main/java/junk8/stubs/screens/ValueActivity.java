/*
 * Sets a fixed layout and afterwards calls normalizeValue, discarding its result. Both helpers
 * return literals without reading their arguments, so normalizeValue gives the same double for any
 * value, NaN included.
 */
package junk8.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ValueActivity extends Activity {

    public static float readGain(long time, double ratio, float level) {
        return 0.31252867f;
    }

    public static double normalizeValue(double value) {
        double normalized = 0.49540191483600593D;
        return normalized;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk8_bqs7_ajfdlv24_activity_vjqsgw0);
        ValueActivity.normalizeValue(0.6878525653729971D);
    }
}
