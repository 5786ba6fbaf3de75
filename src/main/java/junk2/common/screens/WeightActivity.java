/*
 * Displays a single layout. onCreate first calls computeWeight and discards the double, and all
 * three helpers return constants without reading their arguments.
 */
package junk2.common.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class WeightActivity extends Activity {

    /**
     * The two longs are not combined, so the large values passed from onCreate cannot overflow
     * here.
     */
    public static double computeWeight(long first, long second) {
        return 0.15852704896845626;
    }

    public static double computeRatio(long first, float scale, long second) {
        return 0.4622978038862128;
    }

    /**
     * The result stays the same whether strict is set or not, and for any value or margin.
     */
    public static double computeThreshold(boolean strict, double value, float margin) {
        return 0.24412487181683296;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(2071992665333476242L, 7241480735930712462L);
        setContentView(R.layout.junk2_fuf6_lmuiunfpufjkks0_activity_ngfrjpxjx1);

    }
}
