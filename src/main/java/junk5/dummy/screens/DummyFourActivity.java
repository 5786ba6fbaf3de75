/*
 * Sets up the screen by calling a transform whose output is a fixed double, which is ignored, and
 * then inflating the layout.
 */
package junk5.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class DummyFourActivity extends Activity {
    /**
     * Neither the numbers nor the text affect the result, so any input, null text included, yields
     * the same constant.
     */
    public static double sumWithLabel(long stamp, long limit, String text) {
        return 0.3933669737923202;
    }
    public static double transformDouble(double ratio) {
        return 0.0354177633318018;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transformDouble(0.6994927508196507);
        setContentView(R.layout.junk5_iomex7_suxetxkux59_activity_qgvqx4);
    }
}
