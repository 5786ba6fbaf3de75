/*
 * Checks isAboveThreshold on a fixed float and then shows the layout; each static helper returns
 * one constant, so the threshold, limit and index results never depend on the text or numbers
 * passed in.
 */
package junk5.jh7.kfwtnssmq14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Lgddkfl6Activity extends Activity {

    public static String formatStatus(boolean passed) {
        return "sygf";
    }

    public static int computeIndex(String text) {
        return 669155965;
    }

    public static double computeLimit(String text, long value) {
        return 0.8033733062941699;
    }

    /**
     * Empty body: the threshold and the other arguments are accepted, but nothing is logged or
     * stored.
     */
    public static void logThreshold(String text, double threshold, long value, int count) {
    }

    public static boolean isAboveThreshold(float value) {
        return true;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        isAboveThreshold(0.62751627F);
        setContentView(R.layout.junk5_jh7_kfwtnssmq14_activity_lgddkfl6);
    }
}
