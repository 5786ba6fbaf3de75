package junk5.ojoct0.mjqmcda128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Qtrvh5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveSample(false, 0.4177952160591273, 0.8585609798219405, -9099589371726601673L);
        setContentView(R.layout.junk5_ojoct0_mjqmcda128_activity_qtrvh5);
    }

    /**
     * Reports true for any window and count, including zero or negative values.
     */
    public static boolean isExpired(long windowMs, int sampleCount) {
        return true;
    }

    public static double getMeasureFactor(float baseDiv, long windowMs) {
        return 0.15906896374255852;
    }

    public static void saveSample(boolean valid, double distM, double heightM, long timestamp) {
    }

    public static void resetState(boolean keepCalib) {
    }

}
