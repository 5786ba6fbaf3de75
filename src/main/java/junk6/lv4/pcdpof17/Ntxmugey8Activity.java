/*
 * Screen that calls computeCameraExposure with auto set to false and a long shutter value, then
 * inflates its layout; the exposure is a fixed float either way.
 */
package junk6.lv4.pcdpof17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ntxmugey8Activity extends Activity {

    public static float computeCameraExposure(boolean auto, long shutter){return 0.76761425F;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCameraExposure(false, 4924438891847328607L);
        setContentView(R.layout.junk6_lv4_pcdpof17_activity_ntxmugey8);

    }

}
