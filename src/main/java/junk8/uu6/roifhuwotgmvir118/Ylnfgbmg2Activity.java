/*
 * Activity that inflates its layout in onCreate after reading getDefaultRatio, whose result is
 * discarded.
 */
package junk8.uu6.roifhuwotgmvir118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ylnfgbmg2Activity extends Activity {

    /**
     * Always 0.1876955599658473; nothing is computed.
     */
    public static double getDefaultRatio() {
        return 0.1876955599658473;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ylnfgbmg2Activity.getDefaultRatio();
        setContentView(R.layout.junk8_uu6_roifhuwotgmvir118_activity_ylnfgbmg2);
    }
}
