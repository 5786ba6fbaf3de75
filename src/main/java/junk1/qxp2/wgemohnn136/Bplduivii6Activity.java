/*
 * Shows a single screen by inflating its layout in onCreate, after a call to measureWidth; the
 * remaining static helpers hold no state and each returns a fixed constant or nothing.
 */
package junk1.qxp2.wgemohnn136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Bplduivii6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so the layout is inflated only after this call returns.
        measureWidth(0.37834305f);
        setContentView(R.layout.junk1_qxp2_wgemohnn136_activity_bplduivii6);
    }

    public static void updateFlags(boolean flag, float value, boolean otherFlag, boolean lastFlag) {
    }

    public static int computeOffset(int index, double amount, float ratio) {
        return -66830780;
    }

    public static long scaleValue(double value) {
        return 2928178386900342291L;
    }

    public static float readRatio() {
        return 0.31680435f;
    }

    public static int measureWidth(float value) {
        return -1265859087;
    }
}
