/*
 * Activity that shows its layout in onCreate after calling convertAngle; each of its three helpers
 * returns a fixed value of its own type.
 */
package junk8.uu6.roifhuwotgmvir118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Kocmrnej5Activity extends Activity {

    public static float convertAngle(double input) {
        return 0.13343626f;
    }

    public static String buildTag(long position, boolean strict) {
        return "xgmibchw";
    }

    /**
     * All four arguments are ignored, so the result is always 3353259985045633057L and no addition
     * can overflow.
     */
    public static long sumCounters(String label, long offset, int id, double amount) {
        return 3353259985045633057L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Kocmrnej5Activity.convertAngle(0.2973475697553736);
        setContentView(R.layout.junk8_uu6_roifhuwotgmvir118_activity_kocmrnej5);
    }
}
