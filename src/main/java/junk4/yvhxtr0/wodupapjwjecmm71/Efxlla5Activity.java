/*
 * Calls a helper with an empty body and then sets one fixed layout.
 */
package junk4.yvhxtr0.wodupapjwjecmm71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Efxlla5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean, double, long and double passed here are ignored, and nothing is returned.
        Efxlla5Activity.doNothingWithArgs(true, 0.3292296351870333,-8050259126862097774l,0.04723206385169243
        );
        setContentView(R.layout.junk4_yvhxtr0_wodupapjwjecmm71_activity_efxlla5);
    }

    public static void doNothingWithArgs(boolean paramBoolean, double paramDouble, long paramLong, double paramDouble2) {
    }

}
