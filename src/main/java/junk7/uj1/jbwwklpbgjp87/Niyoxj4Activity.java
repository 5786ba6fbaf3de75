package junk7.uj1.jbwwklpbgjp87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * The type Niyoxj 4 activity.
 */
public class Niyoxj4Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
    // The layout is set before buildLabel here; the order does not matter because buildLabel
    // touches no view.
    setContentView(R.layout.junk7_uj1_jbwwklpbgjp87_activity_niyoxj4);
        // Return value dropped; the call changes nothing.
        buildLabel(false, 939655026);
    }

    /**
     * Build label string.
     *
     * @param flag the flag
     * @param n    the n
     * @return the string
     */
    public static String buildLabel(boolean flag, int n) {
        // Both parameters are ignored; the same string is returned for any input.
        return "akm";
    }
}
