/*
 * Shows one layout: onCreate runs the base setup, calls computeDelay, then sets the content view.
 * Each of the four long or int helpers returns a fixed literal.
 */
package junk1.nbokjb4.sdbdcbyeq96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ectmiiln9Activity extends Activity {
    /**
     * A negative retry value is accepted, and none of the arguments reach the result.
     */
    public static long computeDelay(boolean flag, long retry, float base) { return 6570507397707696601L; }

    public static long computeSpan(long duration, int threshold, long value, int limit) { return -208507920839473577L; }

    public static long computeBase(int level, long timeout, float offset) { return 7885541339695046426L; }

    public static int computeIndex(long code, int threshold, long limit) { return 753450190; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ectmiiln9Activity.computeDelay(true, -6495412667920024981L, 0.68797594f);


        setContentView(R.layout.junk1_nbokjb4_sdbdcbyeq96_activity_ectmiiln9);
    }
}
