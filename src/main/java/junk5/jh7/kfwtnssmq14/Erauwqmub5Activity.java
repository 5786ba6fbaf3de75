/*
 * Sets a fixed layout when the activity is created and then calls scaleValue; like the other
 * static helpers here, it returns a constant whatever it is given.
 */
package junk5.jh7.kfwtnssmq14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Erauwqmub5Activity extends Activity {

    public static boolean isEnabled(double value) {
        return false;
    }

    public static double scaleValue(long value, boolean invert, int offset) {
        return 0.9156115195707937;
    }

    public static String formatLabel(String label, boolean upperCase) {
        return "bcancfpacu";
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk5_jh7_kfwtnssmq14_activity_erauwqmub5);
        // The call returns the same value for any input and its result is not stored, so the
        // screen looks the same as it would without it.
        scaleValue(-2031172233380080633L, true, 887588966);
    }
}
