/*
 * Calls isReady, which always returns true and keeps no state, then sets the Activity's content to
 * its layout resource.
 */
package junk2.cftvkb3.mtalxcmhrpmuhq28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Rtheneg6Activity extends Activity {
    public static boolean isReady() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isReady();

        setContentView(R.layout.junk2_cftvkb3_mtalxcmhrpmuhq28_activity_rtheneg6);
    }
}
