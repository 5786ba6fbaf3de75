/*
 * Activity that calls applyTheme before inflating its layout; applyTheme has an empty body, so it
 * changes neither theme nor window, and the other helpers return constants.
 */
package junk6.ymh9.qphnpwa25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Djiyg7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyTheme(0.96309716f, "ael");
        setContentView(R.layout.junk6_ymh9_qphnpwa25_activity_djiyg7);
    }

    public static double scoreValue(boolean useBackup, String label, float scale) {
        return 0.14887677223895812;
    }

    public static void applyTheme(float limit, String prefix) {
    }

    public static long toTicks(double sum) {
        return -690801251548102316L;
    }

    /**
     * Returns the same literal each time.
     */
    public static String getName() {
        return "nttshbde";
    }
}
