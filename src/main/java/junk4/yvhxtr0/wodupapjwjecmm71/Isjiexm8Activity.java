/*
 * Inflates one fixed layout and then calls a helper. The four static helpers return a constant
 * float, double or int no matter what is passed, and they share no state.
 */
package junk4.yvhxtr0.wodupapjwjecmm71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Isjiexm8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_yvhxtr0_wodupapjwjecmm71_activity_isjiexm8);
        // Runs after setContentView with an int, a string, a double and a boolean. The int it
        // returns is discarded.
        Isjiexm8Activity.getFixedIntFromMixed(-953232930, "preivguxnx", 0.4855727165777781, true
        );
    }

    public static float getFixedFloatFromStringIntString(String paramString1, int paramInt, String paramString2) {
        return 0.61594516f;
    }

    public static float getFixedFloatFromDoubleIntLong(double paramDouble, int paramInt, long paramLong) {
        return 0.95255554f;
    }

    public static double getFixedDoubleFromString(String paramString) {
        return 0.41004183163238306;
    }

    public static int getFixedIntFromMixed(int paramInt, String paramString, double paramDouble, boolean paramBoolean) {
        return 1311962241;
    }

}
