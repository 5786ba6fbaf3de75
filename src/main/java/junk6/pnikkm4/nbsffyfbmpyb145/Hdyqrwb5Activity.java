/*
 * Sets one layout, then calls a static helper and drops its float result. Each of the five helpers
 * returns a literal of its declared type and reads none of its parameters, so there is no shared
 * state and the order of calls does not matter.
 */
package junk6.pnikkm4.nbsffyfbmpyb145;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Hdyqrwb5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_pnikkm4_nbsffyfbmpyb145_activity_hdyqrwb5);
        getSpeed(0.40365934f,1620112773,0.59298337f,0.11059689375434711);
    }

    public static int getThreshold(double gain, String tag, boolean operator, double bias) {
        return -1661468283;
    }

    public static float getGain(boolean multiplier,  float bias, double tolerance) {
        return 0.80677724f;
    }

    public static double getBias() {
        return 0.5808363175058522;
    }

    /**
     * Returns the same float for any delay, multiplier, bias or tolerance, including NaN or
     * infinite values.
     */
    public static float getSpeed(float delay, int multiplier,  float bias, double tolerance) {
        return 0.7508152f;
    }

    public static long getOffsetValue(long id, double steps, int interval, double bias) {
        return 855540281077797585L;
    }


}
