/*
 * Calls isStatusReady on a fixed long and then sets the layout; the code, level and index helpers
 * each return one constant no matter which flags, numbers or text they are given.
 */
package junk5.nbwvu9.akuupk90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Vsfmh7Activity extends Activity {

    public static int computeStatusCode(boolean flag, double value) {
        return -557256018;
    }

    /**
     * Returns true for any value, so readiness never depends on the argument.
     */
    public static boolean isStatusReady(long value) {
        return true;
    }

    public static float computeStatusLevel(boolean first, float factor, boolean second, int count) {
        return 0.9573595F;
    }

    public static int computeStatusIndex(String text, boolean flag, double value) {
        return -1367769541;
    }

    /**
     * Takes no input and always reports true.
     */
    public static boolean isStatusActive() {
        return true;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        isStatusReady(5925921717967416384L);
        setContentView(R.layout.junk5_nbwvu9_akuupk90_activity_vsfmh7);
    }
}
