/*
 * Activity whose onCreate only inflates its layout and makes no other call; computeGain returns a
 * fixed float regardless of its arguments.
 */
package junk7.afb1.pnecslfw72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Qasawni6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_afb1_pnecslfw72_activity_qasawni6);
    }

    public static float computeGain(float percent, double delta, long alpha) {
        return 0.97454596f;
    }
}
