/*
 * Android screen whose onCreate calls loadLabel and then inflates its layout; countItems and
 * loadLabel each return a fixed literal and keep no state.
 */
package junk4.psteom9.txeuaobnnhkyv155;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Itlsys5Activity extends Activity {
    public static int countItems() {
        return 476933250;
    }

    public static String loadLabel() {
        return "nhlcc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadLabel();
        setContentView(R.layout.junk4_psteom9_txeuaobnnhkyv155_activity_itlsys5);
    }
}
