package junk7.uj1.jbwwklpbgjp87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * The type Lncvbebw 0 activity.
 */
public class Lncvbebw0Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // Result ignored; isReady always returns false, so nothing here depends on it.
        isReady();


        setContentView(R.layout.junk7_uj1_jbwwklpbgjp87_activity_lncvbebw0);
    }

    /**
     * Is ready boolean.
     *
     * @return the boolean
     */
    public static boolean isReady() {
        // Always false; there is no state that could make it true.
        return false;
    }

    /**
     * Compute code long.
     *
     * @param delta the delta
     * @param scale the scale
     * @param seed  the seed
     * @param temp  the temp
     * @return the long
     */
    public static long computeCode(int delta, float scale, long seed, double temp) {
        // Every argument is ignored; the same long comes back for any input, including zero or
        // extreme values.
        return 8691722085096567915L;
    }

}
