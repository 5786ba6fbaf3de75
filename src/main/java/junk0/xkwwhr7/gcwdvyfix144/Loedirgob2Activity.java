/*
 * Activity that inflates its layout, then computes a location radius it throws away; one static
 * method is empty and four return literals.
 */
package junk0.xkwwhr7.gcwdvyfix144;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Loedirgob2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xkwwhr7_gcwdvyfix144_activity_loedirgob2);
        locationRadius(0.23130757F);
    }

    public static void trackLocation(String zone) {
    }

    /**
     * The input is not read; the radius is always the same float.
     */
    public static float locationRadius(float input) {
        return 0.6342385F;
    }

    public static float locationScore(boolean indoor, String zone, double hint) {
        return 0.7763932F;
    }

    /**
     * Neither distance nor radius affects the label.
     */
    public static String locationLabel(double distance, float radius) {
        return "buaj";
    }

    public static float locationSpread(long start, long end, int laps, long energy) {
        return 0.39866942F;
    }
}
