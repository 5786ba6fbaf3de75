/*
 * Activity that calls readWeight, then inflates its layout; none of the five static helpers reads
 * its parameters or shares state, and logEvent does nothing.
 */
package junk6.ymh9.qphnpwa25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Gxnerhdny3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readWeight(-3577175570930374351L);
        setContentView(R.layout.junk6_ymh9_qphnpwa25_activity_gxnerhdny3);
    }

    public static float readWeight(long num) {
        return 0.14468235f;
    }

    public static long computeSeed(float unit, boolean random, float weight) {
        return 5181962518823734500L;
    }

    /**
     * Returns one float for any inputs; a null flag causes no exception since it is never read.
     */
    public static float scaleValue(String flag, double weight, int percent) {
        return 0.48618078f;
    }

    public static void logEvent(boolean key, float scale, String queue, String step) {
    }

    public static long buildKey(double state, String duration, boolean scale, float total) {
        return 5682088528034058481L;
    }
}
