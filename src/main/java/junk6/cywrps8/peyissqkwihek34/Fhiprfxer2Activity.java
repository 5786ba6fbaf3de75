/*
 * Sets up one screen whose onCreate first calls isEnabledFor and then inflates its layout. The
 * static helpers share no fields, and each returns one fixed value or does nothing, so the order
 * in which they are called never matters.
 */
package junk6.cywrps8.peyissqkwihek34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Fhiprfxer2Activity extends Activity {
    

  /*
    * Android boilerplate methods
    ****************************************************/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isEnabledFor yields false whatever the mode, level or stamp, so the layout is set no
        // matter what these arguments are.
        isEnabledFor(1779989099, 1056648364, false, -4070777546381150581L);
        setContentView(R.layout.junk6_cywrps8_peyissqkwihek34_activity_fhiprfxer2);
    }

    /*
    * Custom methods
    ****************************************************/
    static public void resetState() {
    }

    static public double scaleRatio(float width, double ratio, float height) {
        return 0.7023587905646301;
    }

    public static boolean isEnabledFor(int mode, int level, boolean enabled, long stamp) {
        return false;
    }

    public static int measureOffset(float scale, long stamp, double ratio) {
        return -357812799;
    }

    public static long readTimestamp(int index, float scale, long stamp) {
        return 5784955329272644511L;
    }
}
