/*
 * Calls evaluateScore and drops its result before setting a fixed layout. Each of the four helpers
 * returns a constant and reads none of its inputs.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ScoreEvaluationActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        evaluateScore("fiypxalsot", -2129780026, -2083618710, "ivm");
        setContentView(R.layout.junk2_xkgl9_ackviotnh147_activity_brjlqv9);
    }
    /**
     * The two negative ints passed from onCreate are never combined, so their sum cannot overflow
     * here.
     */
    public static double evaluateScore(String value, int total, int scale, String seed) {
        return 0.4103195078691624;
    }
    public static String renderText(long score, long delta, double current, String prefix) {
        return "cnsl";
    }
    /**
     * No rounding is done; any double, NaN included, yields this same int.
     */
    public static int roundCount(double current) {
        return 1112024578;
    }
    public static int mixFlags(int rate, long value, boolean enabled, int min) {
        return -1571637131;
    }
}
