package junk7.wxdey2.icqnrel73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * The type Tslrmlxkn 5 activity.
 */
public class Tslrmlxkn5Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // Return value unused; the call has no effect.
        buildName(-8514499007154511737L, 0.9199819097493398, 6865363738037065487L);

        setContentView(R.layout.junk7_wxdey2_icqnrel73_activity_tslrmlxkn5);
    }

    /**
     * Build name string.
     *
     * @param intensity the intensity
     * @param limit     the limit
     * @param index     the index
     * @return the string
     */
    public static String buildName(long intensity, double limit, long index) {
        // Ignores all inputs and returns a fixed string.
        return "uirktji";
    }

    /**
     * Is match boolean.
     *
     * @param cycle  the cycle
     * @param target the target
     * @param key    the key
     * @param label  the label
     * @return the boolean
     */
    public static boolean isMatch(boolean cycle, float target, long key, String label) {
        // Always false; a null label is never dereferenced.
        return false;
    }

    /**
     * Read curve double.
     *
     * @param d the d
     * @return the double
     */
    public static double readCurve(float d) {
        // Constant for any d, NaN included.
        return 0.8966784217014416;
    }

    /**
     * Read power double.
     *
     * @param amt2 the amt 2
     * @param rate the rate
     * @return the double
     */
    public static double readPower(String amt2, float rate) {
        // amt2 and rate are unused; the value never changes.
        return 0.7647323685942218;
    }

    /**
     * Is locked boolean.
     *
     * @return the boolean
     */
    public static boolean isLocked() {
        // Always false.
        return false;
    }
}
