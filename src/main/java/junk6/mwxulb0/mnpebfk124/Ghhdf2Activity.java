/*
 * Android screen that passes a value, flag and short string to acceptInput, ignores the verdict,
 * then inflates its layout.
 */
package junk6.mwxulb0.mnpebfk124;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ghhdf2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        acceptInput(0.962431333427294, true, "wraj");
        setContentView(R.layout.junk6_mwxulb0_mnpebfk124_activity_ghhdf2);
    }


    public static long fetchSeed() {
        return 4538890702129011182L;
    }

    /**
     * Returns one fixed label; text, size and id have no effect.
     */
    public static String buildLabel(String text, float width, float height, long id) {
        return "ofcd";
    }

    public static float mixScore(boolean weighted, String first, String second) {
        return 0.31138974f;
    }

    /**
     * Accepts any input, including null, because the body returns true without touching its
     * arguments.
     */
    public static boolean acceptInput(double value, boolean strict, String input) {
        return true;
    }
}
