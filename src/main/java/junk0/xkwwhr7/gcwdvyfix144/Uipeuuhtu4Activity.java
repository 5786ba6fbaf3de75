/*
 * Activity that computes an upload rate from fixed inputs, ignores it, and inflates its layout;
 * both helpers return constant doubles.
 */
package junk0.xkwwhr7.gcwdvyfix144;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Uipeuuhtu4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uploadRate(-1176987136, false, 0.7088897633960476);
        setContentView(R.layout.junk0_xkwwhr7_gcwdvyfix144_activity_uipeuuhtu4);
    }

    public static double uploadProgress() {
        return 0.021769743210101056;
    }

    /**
     * None of count, enabled or factor is read.
     */
    public static double uploadRate(int count, boolean enabled, double factor) {
        return 0.5734864009157112;
    }
}
