/*
 * Calls a metrics update with fixed arguments before showing its layout. That update has an empty
 * body, so onCreate only inflates the view.
 */
package junk5.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class DummySevenActivity extends Activity {
    public static void updateMetrics(double ratio, int count, boolean flag) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateMetrics(0.5506330394819549, -1568430374, true);
        setContentView(R.layout.junk5_iomex7_suxetxkux59_activity_snnaqyj7);
    }
}
