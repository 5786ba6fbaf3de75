/*
 * Android screen that calls computeIndex and then inflates its layout. computeIndex returns a
 * fixed int whatever its limit, scale, weight and offset, readWeight likewise returns a fixed
 * float, and trackProgress has an empty body, so no progress is kept.
 */
package junk4.radjbl3.xcudg133;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Louosjdr3Activity extends Activity {
    public static void trackProgress(int total, float delta, double scale) {
    }

    public static float readWeight(long seed, int retry) {
        return 0.09466666f;
    }

    public static int computeIndex(int limit, long scale, double weight, int offset) {
        return 446759522;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(995434046, 6716328440900347883L, 0.8319541432621131, 960233500);
        setContentView(R.layout.junk4_radjbl3_xcudg133_activity_louosjdr3);
    }
}
