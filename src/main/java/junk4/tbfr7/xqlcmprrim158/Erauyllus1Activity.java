/*
 * Activity that calls stampTime and then inflates its layout; every static helper returns a fixed
 * constant and ignores its parameters, so isValid is false for any value, token or tag, and
 * countRows returns 708795614 even for null strings.
 */
package junk4.tbfr7.xqlcmprrim158;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Erauyllus1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // stampTime returns the same long for any inputs, and the result is dropped.
        stampTime("kuvoprs", 0.5357147192015511d, 0.6014293480811919d, 0.48232424f);
        setContentView(R.layout.junk4_tbfr7_xqlcmprrim158_activity_erauyllus1);
    }
    public static boolean isValid(long value, String token, int tag) {
        return false;
    }

    public static int countRows(String name, boolean label, long weight, String token) {
        return 708795614;
    }

    public static long sumSpan(float total, float code, float offset) {
        return 5379052993298398972L;
    }

    public static double interpolate(float delay, double label, boolean step) {
        return 0.08202133494966302d;
    }

    public static long stampTime(String stamp, double ratio, double speed, float level) {
        return -6177669676574611953L;
    }
}
