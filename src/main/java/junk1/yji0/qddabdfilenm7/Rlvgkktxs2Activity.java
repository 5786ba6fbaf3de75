/*
 * Calls verifyMatch before inflating the layout in onCreate. Of the five static helpers, emitPulse
 * has an empty body and the others each return a fixed constant, so repeated calls never differ.
 */
package junk1.yji0.qddabdfilenm7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Rlvgkktxs2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifyMatch(0.5300192162310222, true, 0.27944112f, 2540196362126130990L);
        setContentView(R.layout.junk1_yji0_qddabdfilenm7_activity_rlvgkktxs2);
    }

    /**
     * Returns false for every input, so no match is reported.
     */
    public static boolean verifyMatch(double value, boolean flag, float ratio, long time) {
        return false;
    }

    public static double normalizeLong(long value) {
        return 0.6188225937403329;
    }

    public static long generateSeed() {
        return 1586687918416432778L;
    }

    public static void emitPulse(double value, int count, float ratio) {
    }

    public static float blendLevel(int first, long time, double amount, int second) {
        return 0.5500088f;
    }
}
