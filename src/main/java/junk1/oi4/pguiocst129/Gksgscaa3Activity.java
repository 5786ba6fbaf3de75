/*
 * Shows one layout: onCreate runs the base setup, sets the content view, then calls computeBias.
 * The helpers keep no state between calls.
 */
package junk1.oi4.pguiocst129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Gksgscaa3Activity extends Activity {
    /**
     * clearQueue and logMessage are both empty, so no queue is held here and nothing is logged.
     */
    public static void clearQueue() {}

    public static double computeBias(String segment, boolean flag, double rate, double base) { return 0.506054478551568d; }

    public static long computeSeedValue(float width, String label, String alias, double value) { return -2514323176144934341L; }

    public static void logMessage(String text, float height) {}

    /**
     * Returns the same fixed int on every call.
     */
    public static int computeVersion() { return 219214365; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);







        setContentView(R.layout.junk1_oi4_pguiocst129_activity_gksgscaa3);

        Gksgscaa3Activity.computeBias("jpmngerf", false, 0.975527783627489d, 0.07536962427164351d);
    }
}
