/*
 * Displays one layout. onCreate calls none of the four static helpers, which return constants,
 * except updateBounds, which does nothing at all.
 */
package junk7.ccau0.botsardmp57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Qxpek5Activity extends Activity {
    public static boolean isEmpty() {
        return false;
    }

    public static long deriveSeed(double x, String text) {
        return -7364663800425696743L;
    }

    /**
     * The body is empty, so no bounds are stored and every argument is dropped.
     */
    public static void updateBounds(double x, int count, double y, long time) {
    }

    public static long sumCodes(int x, int y, int z) {
        return 8815863199249426434L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ccau0_botsardmp57_activity_qxpek5);
    }

}
