package junk7.wxdey2.icqnrel73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * The type Epcac 7 activity.
 */
public class Epcac7Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // Result unused; this call does not change what the layout shows.
        readPrefix();


        setContentView(R.layout.junk7_wxdey2_icqnrel73_activity_epcac7);
    }

    /**
     * Hash key int.
     *
     * @param amt   the amt
     * @param label the label
     * @param delta the delta
     * @param alpha the alpha
     * @return the int
     */
    public static int hashKey(double amt, String label, String delta, float alpha) {
        // Not derived from its inputs; null strings are allowed and the value never varies.
        return 1341286957;
    }

    /**
     * Read prefix string.
     *
     * @return the string
     */
    public static String readPrefix() {
        // Fixed string on every call.
        return "sqktfajfu";
    }

    /**
     * Normalize text string.
     *
     * @param idx the idx
     * @return the string
     */
    public static String normalizeText(String idx) {
        // idx is never read, so null input is accepted and the output is constant.
        return "wsfu";
    }

    /**
     * Read margin double.
     *
     * @return the double
     */
    public static double readMargin() {
        // Always this constant.
        return 0.17703870307412317;
    }
}
