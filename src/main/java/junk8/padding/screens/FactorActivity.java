/*
 * Activity that calls computeFactor and then sets its layout; computeFactor, isValid and
 * describeState each return a fixed value, and flagReset does nothing.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class FactorActivity extends Activity {

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        computeFactor(true, 0.7986011f);
        setContentView(R.layout.junk8_hggcat1_utbmep21_activity_nkvof0);
    }

    /**
     * Accepts any text, null or empty included, since the text is never inspected.
     */
    public static boolean isValid(String text) {
        return true;
    }

    public static double computeFactor(boolean flag, float scale) {
        return 0.09865927135561481d;
    }

    public static String describeState(float scale, long seed, double factor) {
        return "ljyjdb";
    }

    /**
     * Empty body; the flag changes no state.
     */
    public static void flagReset(boolean flag) {
    }

}
