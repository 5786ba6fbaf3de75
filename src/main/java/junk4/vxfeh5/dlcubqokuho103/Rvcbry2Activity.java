/*
 * Calls a helper that always returns false, drops the result, then inflates one fixed layout. The
 * other helper returns a constant int.
 */
package junk4.vxfeh5.dlcubqokuho103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Rvcbry2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Rvcbry2Activity.isFalse();
        setContentView(R.layout.junk4_vxfeh5_dlcubqokuho103_activity_rvcbry2);
    }

    public static boolean isFalse() {
        return false;
    }

    public static int getFixedIntFromBoolean(boolean paramBoolean, String paramString) {
        return -1386504134;
    }

}
