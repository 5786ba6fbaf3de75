/*
 * Displays one screen from its layout resource; matchPattern and isAllowed return false for any
 * input, mixStamps returns one fixed long, and noopHook has an empty body.
 */
package junk9.jh4.iosnpsyxyon65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Rcqpnq0Activity extends Activity {
    public static boolean matchPattern(String entry, float range, int key_in, long digest) {
        return false;
    }

    public static long mixStamps(long count_in, long salt) {
        return 8920975973037564520L;
    }

    public static void noopHook() {
    }

    public static boolean isAllowed(int ttlMs, String targetItem) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // matchPattern is evaluated before the layout is applied and cannot report a match for any
        // arguments.
        matchPattern("mviqw", 0.72341144F, 856030290, 1199646021543755077L);
        setContentView(R.layout.junk9_jh4_iosnpsyxyon65_activity_rcqpnq0);
    }
}
