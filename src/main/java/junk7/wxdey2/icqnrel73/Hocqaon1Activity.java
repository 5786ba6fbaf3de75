package junk7.wxdey2.icqnrel73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * The type Hocqaon 1 activity.
 */
public class Hocqaon1Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);

        setContentView(R.layout.junk7_wxdey2_icqnrel73_activity_hocqaon1);
        // This runs after the layout is set, but its result is discarded and it touches no view.
        computeChecksum(4623339336622182116L, -286557630903395295L, "xquimwygw", 0.17218351f);

    }

    /**
     * Read gain float.
     *
     * @param d1   the d 1
     * @param temp the temp
     * @param flag the flag
     * @param n    the n
     * @return the float
     */
    public static float readGain(boolean d1, double temp, boolean flag, long n) {
        // Every argument is ignored; the result is constant.
        return 0.63064384f;
    }

    /**
     * Is active boolean.
     *
     * @return the boolean
     */
    public static boolean isActive() {
        // Always true.
        return true;
    }

    /**
     * Read delta long.
     *
     * @param amount the amount
     * @param temp   the temp
     * @param fs     the fs
     * @param alpha  the alpha
     * @return the long
     */
    public static long readDelta(boolean amount, float temp, boolean fs, int alpha) {
        // Returns the same negative long for every input.
        return -968616204958476434L;
    }

    /**
     * Compute checksum long.
     *
     * @param level the level
     * @param temp  the temp
     * @param alpha the alpha
     * @param delta the delta
     * @return the long
     */
    public static long computeChecksum(long level, long temp, String alpha, float delta) {
        // Not computed from its inputs; a null alpha is accepted.
        return -4424840684244278498L;
    }

    /**
     * Clear counters.
     *
     * @param value the value
     * @param flag1 the flag 1
     * @param limit the limit
     */
    public static void clearCounters(long value, int flag1, int limit) {
    }
}
