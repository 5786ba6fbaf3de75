package junk7.wxdey2.icqnrel73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * The type Hodojnr 12 activity.
 */
public class Hodojnr12Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        // The super call must come first in onCreate.
        super.onCreate(b);

        // onCreate only sets the layout; none of the static helpers run here.
        setContentView(R.layout.junk7_wxdey2_icqnrel73_activity_hodojnr12);
    }

    /**
     * Read radius double.
     *
     * @param n the n
     * @return the double
     */
    public static double readRadius(float n) {
        // Ignores n; the value is constant.
        return 0.5605609310040203;
    }

    /**
     * Is valid boolean.
     *
     * @param alpha the alpha
     * @param seed  the seed
     * @return the boolean
     */
    public static boolean isValid(String alpha, float seed) {
        // Always true, even for a null alpha or NaN seed.
        return true;
    }

    /**
     * Read label string.
     *
     * @param stamp the stamp
     * @param limit the limit
     * @return the string
     */
    public static String readLabel(int stamp, String limit) {
        // Inputs unused; the same label is returned every time.
        return "xegch";
    }

    /**
     * Read ratio double.
     *
     * @param delta the delta
     * @param temp  the temp
     * @return the double
     */
    public static double readRatio(int delta, float temp) {
        // Constant for any delta and temp.
        return 0.8329956167222363;
    }

}
