/*
 * Only inflates one layout resource in onCreate, and none of its static helpers is called there.
 * computeSettingWeight and describeSetting return constants for any arguments, and
 * applySettingsOffset has an empty body.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class SettingsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_yj6_qpcvcbpgps63_activity_rnrfyk7);
    }

    public static float computeSettingWeight(double count, long seed, float multiplier, String ratio) { return (float)(0.29256606f); }

    public static void applySettingsOffset(double slot, double index, int width) {}

    public static String describeSetting(boolean weight, String level, double depth) { return "aqqtk"; }
}
