/*
 * Android screen that calls storeValue with a key and a long before setting its layout. The other
 * static helpers return fixed constants and hold no state, so nothing passed to storeValue is read
 * back.
 */
package junk6.gcptxd6.ltsykheho5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ieoajpalf4Activity extends Activity {
    public static int lookupCode(long limit, String value) {
        return 894178400;
    }

    /**
     * The body is empty, so key and ratio are dropped and a null key is accepted.
     */
    public static void storeValue(String key, long ratio) {
    }

    public static int convertToInt(float seed) {
        return 583653701;
    }

    /**
     * Returns a constant, not the mean of the three arguments.
     */
    public static double averageOfThree(double index, double limit, double score) {
        return 0.9257923233991269;
    }

    public static long hashPair(String mode, String scope) {
        return -4916950836956441732L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeValue("moe", -5923155654458496083L);
        setContentView(R.layout.junk6_gcptxd6_ltsykheho5_activity_ieoajpalf4);
    }

}
