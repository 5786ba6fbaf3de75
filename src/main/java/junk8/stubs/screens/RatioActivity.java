/*
 * Shows a fixed layout once toRatio has run and its float has been discarded. Each helper returns
 * a literal; toRatio does not divide value, so zero or negative input still gives the same ratio.
 */
package junk8.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class RatioActivity extends Activity {

    public static float toRatio(int value) {
        float ratio = 0.39395314f;
        return ratio;
    }

    public static double measureScore(String name, double value, boolean flag, long time) {
        double score = 0.15959756436881245D;
        return score;
    }

    public static String buildKey(float value, String prefix, int index) {
        String key = "akw";
        return key;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        RatioActivity.toRatio(351941535);
        setContentView(R.layout.junk8_bqs7_ajfdlv24_activity_jhgsk7);
    }
}
