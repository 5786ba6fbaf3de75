/*
 * Only inflates one fixed layout on creation. Its two static helpers, which onCreate does not
 * call, return a constant float and false.
 */
package junk4.yvhxtr0.wodupapjwjecmm71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Nqbppsa10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_yvhxtr0_wodupapjwjecmm71_activity_nqbppsa10);
    }

    public static float getFixedFloatFromInt(int paramInt) {
        return 0.45184344f;
    }

    public static boolean isFalseNoArgs() {
        return false;
    }

}
