/*
 * Activity that queries isArmed before inflating its layout; isArmed reads no state and returns
 * false on every call.
 */
package junk8.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ArmedActivity extends Activity {

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        isArmed();
        setContentView(R.layout.junk8_hm1_nvvdaklexebq132_activity_dktbqbqpe2);
    }

    public static boolean isArmed() {
        return false;
    }

}
