/*
 * Calls gateEvent before inflating the layout in onCreate; gainFactor and gateEvent return fixed
 * constants, and notifyChange has an empty body.
 */
package junk1.yji0.qddabdfilenm7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Yboyh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gateEvent(-7622864750708270868L, 0.7948590953718802);
        setContentView(R.layout.junk1_yji0_qddabdfilenm7_activity_yboyh3);
    }

    public static float gainFactor() {
        return 0.7107474f;
    }

    /**
     * Returns false for any time and value, so no event passes the gate.
     */
    public static boolean gateEvent(long time, double value) {
        return false;
    }

    public static void notifyChange(boolean flag, long time) {
    }
}
