/*
 * Inflates its layout, then calls buildLabel and discards the string. Both helpers return
 * literals: buildLabel gives the same text for any string, flag or floats, and getBaseRatio
 * ignores the index.
 */
package junk2.common.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class LabelActivity extends Activity {

    public static String buildLabel(String s, float v, boolean b, float v1) {
        return "bblpg";
    }

    public static double getBaseRatio(int index) {
        return 0.07143545831905673;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_fuf6_lmuiunfpufjkks0_activity_hpjevpq0);
        buildLabel("ifbeqfkjn", 0.10810566F, true, 0.20363784F);

    }
}
