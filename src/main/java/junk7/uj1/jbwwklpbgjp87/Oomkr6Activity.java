package junk7.uj1.jbwwklpbgjp87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * The type Oomkr 6 activity.
 */
public class Oomkr6Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // Result discarded; isEnabled returns false whatever flag is passed.
        isEnabled(true);

        setContentView(R.layout.junk7_uj1_jbwwklpbgjp87_activity_oomkr6);
    }

    /**
     * Apply level.
     *
     * @param temp the temp
     */
    public static void applyLevel(float temp) {
    }

    /**
     * Read offset double.
     *
     * @return the double
     */
    public static double readOffset() {
        // Constant result, the same on every call.
        return 0.30737066621286946;
    }

    /**
     * Measure rate double.
     *
     * @param delta the delta
     * @param seed  the seed
     * @return the double
     */
    public static double measureRate(int delta, String seed) {
        // Ignores both arguments; a null seed is accepted because it is never read.
        return 0.7341555022061688;
    }

    /**
     * Log event.
     *
     * @param amt   the amt
     * @param temp  the temp
     * @param d     the d
     * @param flag2 the flag 2
     */
    public static void logEvent(String amt, float temp, boolean d, int flag2) {
    }

    /**
     * Is enabled boolean.
     *
     * @param factor the factor
     * @return the boolean
     */
    public static boolean isEnabled(boolean factor) {
        // Always false regardless of the argument.
        return false;
    }
}
