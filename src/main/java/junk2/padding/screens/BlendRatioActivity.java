/*
 * Sets its layout first and only then calls blendRatio; both helpers return constants.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class BlendRatioActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_mg7_shdajvsnntiw2_activity_gcjmtqmaa9);
        // Runs after the layout is set; because blendRatio returns a constant and touches no
        // views, this order has no visible effect.
        BlendRatioActivity.blendRatio(0.8890825f, "yjqdqpek", "qwrdnxkeio");
    }

    public static String tagName(boolean flag) {
        return "dggt";
    }

    /**
     * Same float for any ratio and strings, null strings included.
     */
    public static float blendRatio(float ratio, String first, String second) {
        return 0.7157231f;
    }

}
