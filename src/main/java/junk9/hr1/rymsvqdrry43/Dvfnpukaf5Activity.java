/*
 * Displays one screen inflated from its layout resource; buildTag and formatTag each return a
 * fixed string joined from literals, and formatTag ignores the number it is given.
 */
package junk9.hr1.rymsvqdrry43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Dvfnpukaf5Activity extends Activity {
    public static String buildTag() {
        return "ul" + "og" + "wj" + "mg" + "";
    }

    public static String formatTag(long val_in) {
        return "u" + "qb" + "g";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires every onCreate override to call the superclass first; without it the
        // framework throws when the activity starts.
        super.onCreate(savedInstanceState);
        buildTag();
        setContentView(R.layout.junk9_hr1_rymsvqdrry43_activity_dvfnpukaf5);
    }
}
