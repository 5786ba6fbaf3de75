package junk5.ojoct0.mjqmcda128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Jjyabbl8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(0.36723229778472843, 1380323204);
        setContentView(R.layout.junk5_ojoct0_mjqmcda128_activity_jjyabbl8);
    }

    public static float getScaleRatio() {
        return 0.5686786f;
    }

    public static float getTolerance() {
        return 0.32007027f;
    }

    public static String buildTag(double baseTs, int nComponents) {
        return "pmvdov";
    }

    public static String buildKey(int counter, float limit) {
        return "igxqbhojh";
    }

    /**
     * The body is empty, so the sample arguments are neither stored nor logged.
     */
    public static void logSample(float distM, double timestamp, int acc) {
    }

}
