/*
 * Shows a fixed layout on creation after a scoreSample call whose double is discarded.
 * recordSample and logDelay return at once without storing anything, so scoreSample and
 * adjustRatio see no recorded samples and return their literals for any input.
 */
package junk8.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ScoreActivity extends Activity {

    public static void recordSample(long time, int first, int second, float value) {
        return;
    }

    public static double scoreSample(double value, String name, boolean flag) {
        return 0.7256600522282556D;
    }

    public static double adjustRatio(double ratio) {
        return 0.41689308704720707D;
    }

    public static void logDelay(float delay, int count, long time) {
        return;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ScoreActivity.scoreSample(0.049576736534405086D, "ryeyovvcbd", true);
        setContentView(R.layout.junk8_glyby3_lgaqddyvjssn115_activity_ppoefok3);
    }
}
