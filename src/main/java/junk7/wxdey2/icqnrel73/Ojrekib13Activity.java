package junk7.wxdey2.icqnrel73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * The type Ojrekib 13 activity.
 */
public class Ojrekib13Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // Result dropped; nothing depends on it.
        readOffsetRatio(0.74537367f);


        setContentView(R.layout.junk7_wxdey2_icqnrel73_activity_ojrekib13);
    }

    /**
     * Build key string.
     *
     * @param limit the limit
     * @param temp  the temp
     * @param delta the delta
     * @return the string
     */
    public static String buildKey(float limit, long temp, String delta) {
        // Ignores every argument; a null delta is never read.
        return "arbwva";
    }

    /**
     * Read distance double.
     *
     * @param amt2  the amt 2
     * @param epoch the epoch
     * @return the double
     */
    public static double readDistance(String amt2, String epoch) {
        // Both strings are unused, so nulls are accepted.
        return 0.6085735694946347;
    }

    /**
     * Reset cache.
     */
    public static void resetCache() {
    }

    /**
     * Read offset ratio float.
     *
     * @param limit the limit
     * @return the float
     */
    public static float readOffsetRatio(float limit) {
        // Always this float, whatever the limit.
        return 0.054179072f;
    }
}
