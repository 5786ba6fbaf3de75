/*
 * A single-layout activity whose onCreate asks isKnown about a literal and ignores the answer. The
 * other statics return constants, and recordPoint returns at once.
 */
package junk7.dl2.dskgfcawak23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Hehdk8Activity extends Activity {
    public static void recordPoint(long x, double value) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isKnown("geg");
        setContentView(R.layout.junk7_dl2_dskgfcawak23_activity_hehdk8);
    }

    public static double computeRatio(long x, double value, long other, boolean flag) {
        return 0.48406118247744545;
    }

    public static String getCaption() {
        return "nym";
    }

    public static long pickStamp(boolean x) {
        return 3025347908949714960L;
    }

    /**
     * Every text, including null or empty, is reported as not known.
     */
    public static boolean isKnown(String text) {
        return false;
    }

}
