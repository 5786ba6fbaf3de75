/*
 * An Android activity that calls pickWeight with fixed flags, discards the float, and then sets
 * its layout.
 */
package junk2.qfhss3.vujjpjmaoro74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Sbkufv6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pickWeight(true, false);
        setContentView(R.layout.junk2_qfhss3_vujjpjmaoro74_activity_sbkufv6);
    }

    /**
     * Both flags are ignored, so any combination returns the same value.
     */
    public static float pickWeight(boolean include, boolean enabled) { return 0.9972884F;
    }
}
