/*
 * Calls an empty helper, then inflates a fixed layout. The other two static helpers return a
 * constant long or float whatever they are given.
 */
package junk4.yvhxtr0.wodupapjwjecmm71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Galhjxyug3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The string passed here is ignored, since the method body is empty.
        Galhjxyug3Activity.doNothingWithString("pwqtk"
        );
        setContentView(R.layout.junk4_yvhxtr0_wodupapjwjecmm71_activity_galhjxyug3);
    }

    public static void doNothingWithString(String paramString) {
    }

    public static long getFixedLongFromLongDouble(long paramLong, double paramDouble) {
        return -7864590860276741290l;
    }

    public static float getFixedFloatFromInts(int paramInt1, int paramInt2) {
        return 0.2957582f;
    }

}
