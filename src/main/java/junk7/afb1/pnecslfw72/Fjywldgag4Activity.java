/*
 * Activity that calls computeSpan, then inflates its layout; computeSpan and the other three
 * helpers return constants without reading their arguments, so no input can change their results.
 */
package junk7.afb1.pnecslfw72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Fjywldgag4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeSpan(true, 2248413176674582452L, true, -80375601);
        setContentView(R.layout.junk7_afb1_pnecslfw72_activity_fjywldgag4);
    }

    public static float computeFactor(int offset, int width, float unit) {
        return 0.64070624f;
    }

    /**
     * Returns one int; a null mode is accepted since it is never read.
     */
    public static int getCode(boolean useBackup, boolean isReady, String mode) {
        return 118306220;
    }

    public static float computeLevel(double percent, long action, int flag) {
        return 0.3253907f;
    }

    public static long computeSpan(boolean isReady, long result, boolean isVisible, int delay) {
        return 3580287676261108706L;
    }
}
