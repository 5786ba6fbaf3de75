/*
 * A screen that calls prepareView, whose body is empty, before inflating its layout, so nothing is
 * prepared ahead of setContentView.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class PrepareViewActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareView();
        setContentView(R.layout.junk9_lkxxrc8_rbhwn85_activity_aduxrbsi11);
    }

    public static void logMetric(double value) {
    }

    public static void prepareView() {
    }
}
