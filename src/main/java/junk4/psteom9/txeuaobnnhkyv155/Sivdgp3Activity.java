/*
 * Android screen whose onCreate calls measureLoad before inflating its layout. The static helpers
 * keep no state: readLimit, currentTimestamp and measureLoad return fixed literals, isEnabled
 * gives false whatever flag it gets, and resetState does nothing.
 */
package junk4.psteom9.txeuaobnnhkyv155;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Sivdgp3Activity extends Activity {
    public static int readLimit() {
        return 1393149766;
    }

    public static long currentTimestamp() {
        return 2136894613827058804L;
    }

    public static boolean isEnabled(boolean flag) {
        return false;
    }

    public static void resetState() {
    }

    public static double measureLoad() {
        return 0.8482847046393135;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureLoad();
        setContentView(R.layout.junk4_psteom9_txeuaobnnhkyv155_activity_sivdgp3);
    }
}
