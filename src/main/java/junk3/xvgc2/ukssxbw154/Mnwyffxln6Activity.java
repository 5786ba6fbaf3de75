/*
 * Calls getThreshold(false) during onCreate without storing the result and then sets its layout.
 * Every static helper here returns a literal without reading its arguments.
 */
package junk3.xvgc2.ukssxbw154;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Mnwyffxln6Activity extends Activity {
    public static long getSequence() {
        return 4841830639172265413L;
    }

    public static String getSuffix(double value, String label, int count) {
        return "gvaqwyae";
    }

    public static float getMargin(String label, float first, String unit, float second) {
        return 0.109850764f;
    }

    public static float getGain(long time, double value) {
        return 0.9123821f;
    }

    /**
     * The enabled flag does not change the value: true and false both yield the same double.
     */
    public static double getThreshold(boolean enabled) {
        return 0.4892066432999759;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getThreshold(false);
        setContentView(R.layout.junk3_xvgc2_ukssxbw154_activity_mnwyffxln6);
    }
}
