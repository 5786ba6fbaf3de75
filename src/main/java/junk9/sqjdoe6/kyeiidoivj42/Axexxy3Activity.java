/*
 * Shows one screen: onCreate calls storeRecord with four values, then inflates its layout;
 * storeRecord has an empty body and no field exists, so nothing is kept.
 */
package junk9.sqjdoe6.kyeiidoivj42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Axexxy3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeRecord(false, "quj", -399570955, 0.3660651574044548);
        setContentView(R.layout.junk9_sqjdoe6_kyeiidoivj42_activity_axexxy3);
    }
    public static void storeRecord(boolean scale, String value, int limit, double mean)
    {

    }

}
