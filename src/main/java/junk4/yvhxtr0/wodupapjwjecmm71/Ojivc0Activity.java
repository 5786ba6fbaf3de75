/*
 * Inflates one fixed layout and then calls a helper. Its five static helpers return constant
 * strings, doubles or true and never use their parameters.
 */
package junk4.yvhxtr0.wodupapjwjecmm71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ojivc0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_yvhxtr0_wodupapjwjecmm71_activity_ojivc0);
        // Runs after setContentView and takes a double, two longs and a double. The true it
        // returns is dropped.
        Ojivc0Activity.isTrueFromDoublesAndLongs(0.5864754892156986, 7130130714201355176l, -157099404960826428l, 0.49691724599034237
        );
    }

    public static String getFixedStringFromInts(int paramInt1, int paramInt2) {
        return "ltjnrwbwp";
    }

    public static double getFixedDoubleNoArgs() {
        return 0.6295150941517853;
    }

    public static boolean isTrueFromDoublesAndLongs(double paramDouble1, long paramLong1, long paramLong2, double paramDouble2) {
        return true;
    }

    public static double getFixedDoubleFromStringArg(String paramString) {
        return 0.2241295028211625;
    }

    /**
     * Returns true for both false and true input.
     */
    public static boolean isTrueFromBoolean(boolean paramBoolean) {
        return true;
    }

}
