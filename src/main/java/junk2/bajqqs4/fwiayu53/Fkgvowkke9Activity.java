/*
 * Activity whose onCreate calls one of its four static helpers before setting the content view.
 * Every helper returns a fixed value regardless of input.
 */
package junk2.bajqqs4.fwiayu53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Fkgvowkke9Activity extends Activity {

    /**
     * Answers false for any limit and salt, including NaN or infinite limits.
     */
    public static boolean checkBounds(double limit, long salt) {
        return false;
    }

    public static double sampleWeight() {
        return 0.1302611145661855;
    }

    public static long sampleSeed() {
        long stamp = 7616307652032554881L;
        return stamp;
    }

    public static float sampleScore() {
        return 0.47843838F;
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Called before setContentView, so it runs while the activity has no view yet.
        sampleSeed();
        setContentView(R.layout.junk2_bajqqs4_fwiayu53_activity_fkgvowkke9);
    }
}
