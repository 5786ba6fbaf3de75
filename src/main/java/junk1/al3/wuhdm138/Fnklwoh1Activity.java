/*
 * Shows one screen: onCreate calls isActive, which returns false for either flag value, and then
 * inflates its layout.
 */
package junk1.al3.wuhdm138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Fnklwoh1Activity extends Activity {

    static public boolean isActive(boolean flag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive(false);
        setContentView(R.layout.junk1_al3_wuhdm138_activity_fnklwoh1);
    }
}
