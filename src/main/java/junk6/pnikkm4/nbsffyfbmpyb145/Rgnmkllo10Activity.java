/*
 * Only sets one layout on creation and calls none of the static helpers from onCreate. Each helper
 * returns a literal without reading its parameters, and the logging-named method does nothing.
 */
package junk6.pnikkm4.nbsffyfbmpyb145;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Rgnmkllo10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_pnikkm4_nbsffyfbmpyb145_activity_rgnmkllo10);

    }

    public static void logStatus(boolean enabled, float flags, double threshold, String format) {
    }

    public static String getCaption(long id, float decay, float factor, int steps) {
        return "ghhay";
    }

    public static float getRadius(long id, int priority, int pressure) {
        return 0.5982473f;
    }

    /**
     * Returns the same double for any rate and threshold, including zero.
     */
    public static double getRatioValue(long rate, int threshold) {
        return 0.12269891405887823;
    }

    public static double getFactorValue(double interval, String division) {
        return 0.31987030636496006;
    }


}
