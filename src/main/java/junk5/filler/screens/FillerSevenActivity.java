/*
 * Calls a stamp computation with a flag and three doubles before inflating its layout. The result
 * is a fixed long and is discarded. Each helper here returns its own constant and reads none of
 * its parameters.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class FillerSevenActivity extends Activity {
    /**
     * Count, factor and index do not influence the double returned.
     */
    public static double computeScaled(int count, float factor, int index) {
        return 0.13809809544791518;
    }
    public static float measureIndexed(int count, int index, String text) {
        return 0.48742038F;
    }
    /**
     * The same float comes back for any ratio, count, index and stamp.
     */
    public static float computeBlend(double ratio, int count, int index, long stamp) {
        return 0.26188415F;
    }
    public static double getWeight() {
        return 0.595602186596858;
    }
    public static long computeStamp(boolean flag, double ratio, double offset, double scale) {
        return 6832917518990508193L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(false, 0.07068866144136776, 0.1735560475478125, 0.5713722709808078);
        setContentView(R.layout.junk5_erwfev9_luahqege105_activity_pdtyncfkd7);
    }
}
