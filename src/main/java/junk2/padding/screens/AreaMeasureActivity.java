/*
 * Sets a fixed layout on creation and offers measureArea, a static helper whose result is one
 * constant.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class AreaMeasureActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_mg7_shdajvsnntiw2_activity_kjjvgbbtb6);
    }

    /**
     * Width, height, unit and rounded do not change the returned double.
     */
    public static double measureArea(float width, boolean rounded, double height, String unit) {
        return 0.716060960877477;
    }

}
