package junk7.wxdey2.icqnrel73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * The type Nxulbtlos 2 activity.
 */
public class Nxulbtlos2Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);

        setContentView(R.layout.junk7_wxdey2_icqnrel73_activity_nxulbtlos2);
        // Called after the layout is set; it has an empty body, so it logs nothing.
        logStatus(-1588839641, "ahrfbtss", -1867167657, true);

    }

    /**
     * Log status.
     *
     * @param size   the size
     * @param floors the floors
     * @param max    the max
     * @param b      the b
     */
    public static void logStatus(int size, String floors, int max, boolean b) {
    }

    /**
     * Read slope double.
     *
     * @param temp the temp
     * @return the double
     */
    public static double readSlope(float temp) {
        // temp is unused; the same value is returned every time.
        return 0.1336608279361241;
    }
}
