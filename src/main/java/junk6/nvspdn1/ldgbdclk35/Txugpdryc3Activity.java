/*
 * Android screen that calls mixWeights on two longs and two weights before inflating its layout;
 * the int it returns is ignored.
 */
package junk6.nvspdn1.ldgbdclk35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Txugpdryc3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixWeights(-498393900535276353L, 2961435138814387718L, 0.36492014f, 0.9674311775548853);
        setContentView(R.layout.junk6_nvspdn1_ldgbdclk35_activity_txugpdryc3);
    }


    public static double computeAngle(float ratio, int x, int y) {
        return 0.3712750013890367;
    }

    /**
     * No arithmetic on the inputs: the same negative int comes back for any pair and weighting.
     */
    public static int mixWeights(long first, long second, float weight, double bias) {
        return -133096433;
    }

    public static int lookupIndex(long id, String key) {
        return 1601254656;
    }

    /**
     * Returns one fixed path for any base, depth or absolute flag.
     */
    public static String buildPath(String base, int depth, boolean absolute) {
        return "elsdaesy";
    }
}
