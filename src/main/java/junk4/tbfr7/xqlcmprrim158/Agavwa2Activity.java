/*
 * Activity that inflates its layout and then calls weighValue; every static helper returns a
 * constant, so isActive is false, and ratioFor and tagFor give the same result for any arguments.
 */
package junk4.tbfr7.xqlcmprrim158;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Agavwa2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_tbfr7_xqlcmprrim158_activity_agavwa2);
        // The double returned is not stored, so the call leaves the activity unchanged.
        weighValue(true, true, "stm");
    }
    public static double weighValue(boolean count, boolean factor, String offset) {
        return 0.5511907299934053d;
    }

    public static boolean isActive() {
        return false;
    }

    public static float ratioFor(boolean value, double marker, long code) {
        return 0.67355263f;
    }

    public static String tagFor(boolean buffer, boolean count, long flag) {
        return "arw";
    }
}
