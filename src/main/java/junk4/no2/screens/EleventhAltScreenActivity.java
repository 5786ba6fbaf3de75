/*
 * Shows one layout after calling getPrefix and discarding the string it returns. getPrefix,
 * getSuffix, getRadius and getCurve each return a single literal without reading their parameters,
 * so identical results come back for any inputs, including a null label.
 */
package junk4.no2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class EleventhAltScreenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPrefix(0.4096636676954396);
        setContentView(R.layout.junk4_no2_mmcrnkemka52_activity_yfmfvvu8);
    }

    public static String getPrefix(double base) {
        return "bnuuxaa";
    }

    public static String getSuffix(boolean flag) {
        return "vun";
    }

    public static float getRadius(String label, long capacity, float limit, long seed) {
        return 0.23305154f;
    }

    public static double getCurve(double total) {
        return 0.6825104945911217;
    }
}
