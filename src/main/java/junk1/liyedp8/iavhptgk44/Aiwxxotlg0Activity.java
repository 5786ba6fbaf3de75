/*
 * Shows a single screen: onCreate runs the platform's base setup, calls a static check that
 * returns false on every call, then inflates this activity's layout.
 */
package junk1.liyedp8.iavhptgk44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Aiwxxotlg0Activity extends Activity {
    public static boolean isReady() { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Aiwxxotlg0Activity.isReady();



        setContentView(R.layout.junk1_liyedp8_iavhptgk44_activity_aiwxxotlg0);
    }
}
