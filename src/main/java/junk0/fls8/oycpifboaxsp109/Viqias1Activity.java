/*
 * Activity that inflates its layout and then calls rankFor. notifyIndex does nothing, and
 * dimension, fractionFor and rankFor return constants that no field or view receives.
 */
package junk0.fls8.oycpifboaxsp109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Viqias1Activity extends Activity {

    public static void notifyIndex(int value) {
    }

    public static float dimension() {
        return 0.7072546F;
    }

    public static double fractionFor(float weight) {
        return 0.36806647332854825;
    }

    public static int rankFor(double radius, long seed, double critical, float limit) {
        return -1112990214;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_fls8_oycpifboaxsp109_activity_viqias1);
        // Runs after setContentView, and the rank is the same negative int for any radius, seed,
        // critical and limit.
        rankFor(0.9422994858892672, -8255802321520818260L, 0.8173641002073281, 0.17769867F);
    }
}
