/*
 * Only inflates one fixed layout on creation. Its one static helper returns a constant string for
 * any int and is not called from onCreate.
 */
package junk4.yvhxtr0.wodupapjwjecmm71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Eutbcsftr7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_yvhxtr0_wodupapjwjecmm71_activity_eutbcsftr7);
    }

    public static String getFixedStringFromIntArg(int paramInt) {
        return "ajju";
    }

}
