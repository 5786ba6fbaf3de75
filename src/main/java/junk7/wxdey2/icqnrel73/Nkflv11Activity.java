package junk7.wxdey2.icqnrel73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * The type Nkflv 11 activity.
 */
public class Nkflv11Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // Return value ignored; the arguments are never read.
        readIndex(-8032568573587006899L, 0.2817034f, 6191719336432385015L);

setContentView(R.layout.junk7_wxdey2_icqnrel73_activity_nkflv11);
    }

    /**
     * Read opacity float.
     *
     * @param seed the seed
     * @return the float
     */
    public static float readOpacity(int seed) {
        // Ignores the seed.
        return 0.5126348f;
    }

    /**
     * Is visible boolean.
     *
     * @return the boolean
     */
    public static boolean isVisible() {
        // Always false.
        return false;
    }

    /**
     * Read index int.
     *
     * @param seed  the seed
     * @param scale the scale
     * @param n     the n
     * @return the int
     */
    public static int readIndex(long seed, float scale, long n) {
        // Constant int for any seed, scale or n.
        return 1669589952;
    }

}
