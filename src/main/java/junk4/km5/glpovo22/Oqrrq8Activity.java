/*
 * On creation, passes a small float to adjustLevel, which does nothing, then sets the layout;
 * formatLabel returns a fixed string and the other helpers are empty.
 */
package junk4.km5.glpovo22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Oqrrq8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float q = 0.027056038f;
        adjustLevel(q);
        setContentView(R.layout.junk4_km5_glpovo22_activity_oqrrq8);
    }

    /**
     * Returns the same literal regardless of its four arguments; the local only holds that
     * literal.
     */
    public static String formatLabel(String begin, int spacing, String m, long newCount) {
        String stringBuilder = "mfnlupta";
        return stringBuilder;
    }

    public static void adjustLevel(float level) {
    }

    public static void resetState() {
    }

    public static void recordRange(String key, float minAlpha, float maxAlpha) {
    }
}
