package junk7.wxdey2.icqnrel73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * The type Yegaikqpp 6 activity.
 */
public class Yegaikqpp6Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // The layout is set before readToken; the order does not matter because readToken has no
        // side effect.
        setContentView(R.layout.junk7_wxdey2_icqnrel73_activity_yegaikqpp6);
        // Returned token discarded.
        readToken();
    }

    /**
     * Read token long.
     *
     * @return the long
     */
    public static long readToken() {
        // Always this constant.
        return 6678540109880964907L;
    }

    /**
     * Read base float.
     *
     * @param limit the limit
     * @param rate  the rate
     * @param idx   the idx
     * @param scale the scale
     * @return the float
     */
    public static float readBase(int limit, float rate, String idx, String scale) {
        // No argument is read; null strings are accepted.
        return 0.8247627f;
    }

    /**
     * Read speed float.
     *
     * @param d    the d
     * @param base the base
     * @param seed the seed
     * @return the float
     */
    public static float readSpeed(boolean d, float base, long seed) {
        // Constant for any input.
        return 0.9543982f;
    }

    /**
     * Read height double.
     *
     * @return the double
     */
    public static double readHeight() {
        // Always returns the same value.
        return 0.24534896180427668;
    }
}
