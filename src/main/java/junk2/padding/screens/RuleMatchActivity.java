/*
 * Calls matchRule, ignores its result, and then sets a fixed layout. matchRule and isAllowed
 * always report false, normalizeText returns one literal for any input, and weighFactor and
 * currentCount return constants.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class RuleMatchActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchRule("dxyuqaluwk", -2060138203, 931672679444268173L, "rerjkvanjj");
        setContentView(R.layout.junk2_xkgl9_ackviotnh147_activity_dvtrx5);
    }
    public static boolean isAllowed(long limit, int flags, boolean active) {
        return false;
    }
    /**
     * The pattern is never applied to the input, so no match is ever reported.
     */
    public static boolean matchRule(String pattern, int level, long score, String input) {
        return false;
    }
    /**
     * The value is not transformed, so null input does not throw.
     */
    public static String normalizeText(String value) {
        return "ddxjwbe";
    }
    public static float weighFactor(int level, double current, float max) {
        return 0.9019884F;
    }
    public static long currentCount() {
        return -7708606792459020192L;
    }
}
