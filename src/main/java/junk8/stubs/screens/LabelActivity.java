/*
 * Shows a fixed layout after onCreate calls hashSeed and discards the int. Both log methods have
 * empty bodies and keep no state, so buildLabel and hashSeed return the same literals however
 * often they run.
 */
package junk8.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class LabelActivity extends Activity {

    public static int hashSeed(long seed, boolean flag, int count) {
        return -1064348787;
    }

    public static void logMetrics(String name, float first, float second, long time) {

    }

    public static void logSample(int count, long time) {

    }

    public static String buildLabel(int first, int second, long start, long end) {
        String label = "shoagsq";
        return label;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LabelActivity.hashSeed(5202497101743090035L, false, -219169853);
        setContentView(R.layout.junk8_bqs7_ajfdlv24_activity_ehowidbe6);
    }
}
