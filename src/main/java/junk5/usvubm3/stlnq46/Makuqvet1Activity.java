/*
 * Shows one layout on creation after a single call to buildSummary, whose string is thrown away.
 * None of the five static helpers reads its arguments, and resetState has an empty body.
 */
package junk5.usvubm3.stlnq46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Makuqvet1Activity extends Activity {

    public static double computeScore(double base, long seed, String key) {
        return 0.3186860365052063;
    }
    public static String buildSummary(int count, boolean flag, String title, String body) {
        return "sltpfiry";
    }
    public static void resetState() {}
    public static float computeRatio(long total, String unit) {
        return 0.040706456F;
    }
    public static double computeLimit(double value, boolean strict, double max) {
        return 0.17582279626617925;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative count is accepted as is, since buildSummary never inspects its inputs.
        buildSummary(-154664916, false, "owapuojmgc", "adxohx");
        setContentView(R.layout.junk5_usvubm3_stlnq46_activity_makuqvet1);
    }
}
