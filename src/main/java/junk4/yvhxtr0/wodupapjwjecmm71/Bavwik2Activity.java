/*
 * Inflates one fixed layout, then calls a helper. One helper returns a constant long and the other
 * has an empty body, and neither reads its arguments.
 */
package junk4.yvhxtr0.wodupapjwjecmm71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Bavwik2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_yvhxtr0_wodupapjwjecmm71_activity_bavwik2);
        // Runs after setContentView, and its long result is discarded.
        Bavwik2Activity.getFixedLongFromIntFloatDouble(-630603635, 0.0011268854f, 0.2633335700719095
        );
    }

    public static void doNothingWithDoubleIntString(double paramDouble, int paramInt, String paramString, boolean paramBoolean) {
    }

    public static long getFixedLongFromIntFloatDouble(int paramInt, float paramFloat, double paramDouble) {
        return -381491737708766550l;
    }

}
