/*
 * Activity that calls a static label helper and then sets its layout. The three helpers return a
 * fixed string, a fixed double or true without reading their arguments.
 */
package junk2.bajqqs4.fwiayu53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Kfswqaf1Activity extends Activity {

    /**
     * Returns the same string for every margin, salt and digit, so the result cannot vary between
     * calls.
     */
    public static String buildTag(double margin, long salt, long digit) {
        String title = "kqvwel";
        return title;
    }

    public static double sampleRate(int value) {
        return 0.1104600403060132;
    }

    /**
     * Answers true for all inputs, so callers never see a not-ready result.
     */
    public static boolean isReady(boolean check, float cost, int weight, float rate) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        buildTag(0.2822060627036418, -126308040787049196L, 303797003257528618L);
        setContentView(R.layout.junk2_bajqqs4_fwiayu53_activity_kfswqaf1);
    }
}
