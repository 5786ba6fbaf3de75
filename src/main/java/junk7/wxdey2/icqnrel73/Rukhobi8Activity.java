package junk7.wxdey2.icqnrel73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * The type Rukhobi 8 activity.
 */
public class Rukhobi8Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // Value discarded; it does not change the layout.
        readPadding(0.49539578f);

        setContentView(R.layout.junk7_wxdey2_icqnrel73_activity_rukhobi8);
    }

    /**
     * Read padding float.
     *
     * @param seed the seed
     * @return the float
     */
    public static float readPadding(float seed) {
        // Ignores seed; the result is constant.
        return 0.0766508f;
    }


    /**
     * Build title string.
     *
     * @param seed the seed
     * @param d    the d
     * @param flag the flag
     * @return the string
     */
    public static String buildTitle(String seed, boolean d, boolean flag) {
        // No argument is read; the same title is always returned.
        return "cinojgcact";
    }
}
