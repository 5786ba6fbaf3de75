/*
 * Shows a fixed layout after an estimateRate call whose double is discarded. parseWeight never
 * parses text, so a null, empty or non-numeric string returns the same weight, and describeItem
 * likewise returns a constant string.
 */
package junk8.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class RateActivity extends Activity {

    public static double parseWeight(String text) {
        double weight = 0.018456849427516242D;
        return weight;
    }

    public static double estimateRate(long time, String name) {
        double rate = 0.2941019949011163D;
        return rate;
    }

    public static String describeItem(String name, boolean flag, float value) {
        String description = "fpwkdmt";
        return description;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        RateActivity.estimateRate(6512175118051185582L, "yqhjqux");
        setContentView(R.layout.junk8_bqs7_ajfdlv24_activity_mhovfevic2);
    }
}
