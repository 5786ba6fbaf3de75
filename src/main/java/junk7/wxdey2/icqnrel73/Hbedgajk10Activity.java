package junk7.wxdey2.icqnrel73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * The type Hbedgajk 10 activity.
 */
public class Hbedgajk10Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // Return value ignored; the call has no side effect.
        countItems(7110862904028473604L, 0.5315209303762605);

        setContentView(R.layout.junk7_wxdey2_icqnrel73_activity_hbedgajk10);
    }

    /**
     * Find index int.
     *
     * @param seed  the seed
     * @param delta the delta
     * @param key   the key
     * @param value the value
     * @return the int
     */
    public static int findIndex(String seed, double delta, long key, int value) {
        // Always this negative int, whatever the inputs; a null seed is never read.
        return -1722502173;
    }

    /**
     * Sum range long.
     *
     * @param alpha the alpha
     * @param idx   the idx
     * @param idx_a the idx a
     * @return the long
     */
    public static long sumRange(double alpha, long idx, double idx_a) {
        // Constant regardless of the arguments; no range is actually summed.
        return 2477696471288223558L;
    }

    /**
     * Read timeout long.
     *
     * @return the long
     */
    public static long readTimeout() {
        // Negative constant; a caller using it as a duration gets a value below zero.
        return -1611534693234707220L;
    }

    /**
     * Count items int.
     *
     * @param limit  the limit
     * @param weight the weight
     * @return the int
     */
    public static int countItems(long limit, double weight) {
        // Always the same negative value, so it is not a real count.
        return -1756338887;
    }

    /**
     * Read threshold float.
     *
     * @param scale the scale
     * @param idx   the idx
     * @param temp  the temp
     * @return the float
     */
    public static float readThreshold(long scale, float idx, long temp) {
        // Ignores all three arguments.
        return 0.13815695f;
    }
}
