/*
 * On creation, calls isWithinBounds with two doubles and a long and ignores the boolean it
 * returns, then inflates the layout; each of the three static helpers returns a constant.
 */
package junk4.km5.glpovo22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Pwilisgcs3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double millis = 0.9493182232134034;
        double nanos = 0.8608187480520259;
        long timezone = 2230808463639201598L;
        isWithinBounds(millis, nanos, timezone);
        setContentView(R.layout.junk4_km5_glpovo22_activity_pwilisgcs3);
    }

    public static double calculateWeight(double tz, double calories, String startTimeSeconds) {
        return 0.9947438461515568;
    }

    /**
     * Reports true for any input, including NaN or negative values, since no argument is compared.
     */
    public static boolean isWithinBounds(double level, double weight, long age) {
        return true;
    }

    public static String buildTag(float threshold, boolean isRunning) {
        String priceLevel = "eunvxk";
        return priceLevel;
    }
}
