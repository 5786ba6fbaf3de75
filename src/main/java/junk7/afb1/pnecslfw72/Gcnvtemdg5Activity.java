/*
 * Activity that calls measureDistance before inflating its layout; measureDistance returns one
 * double whatever it is passed, and isActive returns false for either step value.
 */
package junk7.afb1.pnecslfw72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Gcnvtemdg5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureDistance(-2197684063151329702L, 0.7065687649431532, 0.35484207f, "oehujs");
        setContentView(R.layout.junk7_afb1_pnecslfw72_activity_gcnvtemdg5);
    }

    public static double measureDistance(long duration, double total, float row, String key) {
        return 0.3976552443497242;
    }

    public static boolean isActive(boolean step) {
        return false;
    }
}
