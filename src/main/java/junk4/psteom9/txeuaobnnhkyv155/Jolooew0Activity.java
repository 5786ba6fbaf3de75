/*
 * Android screen that inflates its layout and then calls checkFlags; both static checks return
 * true for every input, so the flag and score passed never matter.
 */
package junk4.psteom9.txeuaobnnhkyv155;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Jolooew0Activity extends Activity {
    public static boolean checkFlags(boolean force, int score) {
        return true;
    }

    public static boolean isReady() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_psteom9_txeuaobnnhkyv155_activity_jolooew0);
        checkFlags(true, -2078816636);
    }
}
