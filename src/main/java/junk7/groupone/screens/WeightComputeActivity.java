/*
 * Screen that calls computeWeight before inflating its layout and discards the result.
 * computeWeight returns the same double for any level and either flag value.
 */
package junk7.groupone.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class WeightComputeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(0.6419299f, false);
        setContentView(R.layout.junk7_shgex2_amycljpvugp36_activity_bjbpmhtw6);
    }

    public static double computeWeight(float level,boolean isEnabled){
        return 0.7116303786174876;
    }
}
