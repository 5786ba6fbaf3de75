package junk7.wxdey2.icqnrel73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * The type Aebyuql 4 activity.
 */
public class Aebyuql4Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // The sum of these arguments would overflow int, but they are never combined; the result
        // is discarded.
        mergeCounts(2011366446, -338108151);

setContentView(R.layout.junk7_wxdey2_icqnrel73_activity_aebyuql4);
    }

    /**
     * Is queued boolean.
     *
     * @param stamp the stamp
     * @param level the level
     * @return the boolean
     */
    public static boolean isQueued(long stamp, int level) {
        // Always false for any stamp or level.
        return false;
    }

    /**
     * Is expired boolean.
     *
     * @param temp the temp
     * @return the boolean
     */
    public static boolean isExpired(float temp) {
        // Always false, NaN included.
        return false;
    }

    /**
     * Merge counts int.
     *
     * @param index the index
     * @param stamp the stamp
     * @return the int
     */
    public static int mergeCounts(int index, int stamp) {
        // Ignores both arguments; the same int comes back every time.
        return 1816616463;
    }

    /**
     * Read deadline long.
     *
     * @return the long
     */
    public static long readDeadline() {
        // Constant; it does not depend on the clock.
        return 4204643277574182174L;
    }

    /**
     * Scale value float.
     *
     * @param delta  the delta
     * @param amount the amount
     * @return the float
     */
    public static float scaleValue(long delta, int amount) {
        // Always this float, whatever the delta or amount.
        return 0.6427763f;
    }
}
