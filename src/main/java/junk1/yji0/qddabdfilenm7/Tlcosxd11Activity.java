/*
 * Inflates the layout and then calls toggleSeed in onCreate; each of the five static helpers
 * returns a fixed constant regardless of its arguments and keeps no state.
 */
package junk1.yji0.qddabdfilenm7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Tlcosxd11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_yji0_qddabdfilenm7_activity_tlcosxd11);
        toggleSeed(false);
    }

    public static int codeFor(boolean flag) {
        return -422858256;
    }

    public static boolean matchFlag(boolean flag, String text) {
        return true;
    }

    public static float mixRatio(float first, String text, float second) {
        return 0.8869977f;
    }

    public static long toggleSeed(boolean flag) {
        return -8056869510773004135L;
    }

    /**
     * Returns 354086037 for any text, including null or empty, since text is never read.
     */
    public static int lookupSize(String text) {
        return 354086037;
    }
}
