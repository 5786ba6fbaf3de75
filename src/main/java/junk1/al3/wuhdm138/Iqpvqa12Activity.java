/*
 * Shows one screen: onCreate inflates its layout, then calls isVisible. isVisible always returns
 * true and isLocked always returns false, whatever ids, strings or flags they receive.
 */
package junk1.al3.wuhdm138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Iqpvqa12Activity extends Activity {

    static public boolean isVisible(long id, boolean flag) {
        return true;
    }
    static public boolean isLocked(String text, boolean flag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_al3_wuhdm138_activity_iqpvqa12);
        isVisible(7893916953223062225L, false);
    }
}
