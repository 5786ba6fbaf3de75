/*
 * Displays a fixed layout on creation after calling hasSeenIntro and discarding its result; every
 * helper returns a constant, so hasSeenIntro is always true while isFirstRun and shouldShowTour
 * are always false.
 */
package junk5.bg8.jvbqdifaugwfv113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Mbssg2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasSeenIntro("wbmoiy", 0.025746106091723786);
        setContentView(R.layout.junk5_bg8_jvbqdifaugwfv113_activity_mbssg2);
    }

    public static boolean hasSeenIntro(String s, double d) { return true; }
    public static String pageTitle(boolean b, double d) { return "wesmoeolo"; }
    /**
     * Returns a negative long for any inputs.
     */
    public static long stepDuration(double d, double d2, boolean b) { return -3587231718909422754L; }
    public static boolean isFirstRun(String s) { return false; }
    public static boolean shouldShowTour(double d, long l, float a) { return false; }
}
