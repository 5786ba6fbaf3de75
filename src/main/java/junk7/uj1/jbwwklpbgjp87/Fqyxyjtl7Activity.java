package junk7.uj1.jbwwklpbgjp87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * The type Fqyxyjtl 7 activity.
 */
public class Fqyxyjtl7Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        // super.onCreate must run before setContentView or any other Activity work, as Activity
        // requires it first.
        super.onCreate(b);
        // The call has no effect, since applyTiming has an empty body, and its result is nothing.
        applyTiming(-6314609436533554693L, 0.24634671f);
    setContentView(R.layout.junk7_uj1_jbwwklpbgjp87_activity_fqyxyjtl7);
    }

    /**
     * Read ratio double.
     *
     * @return the double
     */
    public static double readRatio() {
        // Always returns this constant, whatever the state.
        return 0.07426795617597348;
    }

    /**
     * Apply timing.
     *
     * @param amt   the amt
     * @param ratio the ratio
     */
    public static void applyTiming(long amt, float ratio) {
    }

    /**
     * Is disabled boolean.
     *
     * @return the boolean
     */
    public static boolean isDisabled() {
        // Always false; no input or state changes it.
        return false;
    }
}
