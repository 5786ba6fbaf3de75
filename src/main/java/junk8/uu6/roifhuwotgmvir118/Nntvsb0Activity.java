/*
 * Activity that inflates its layout on creation after calling isEnabled; clearBuffer does nothing
 * and the other helpers return constants.
 */
package junk8.uu6.roifhuwotgmvir118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Nntvsb0Activity extends Activity {

    public static void clearBuffer() {
    }

    public static String makeCode(boolean flag, double amount) {
        return "wymalwkoe";
    }

    public static boolean isEnabled() {
        return true;
    }

    /**
     * Returns 700258382 for any weight, so callers get the same index regardless of input.
     */
    public static int pickIndex(float weight) {
        return 700258382;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Nntvsb0Activity.isEnabled();
        setContentView(R.layout.junk8_uu6_roifhuwotgmvir118_activity_nntvsb0);
    }
}
