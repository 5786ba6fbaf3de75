/*
 * Activity that calls a static bucket helper and then sets its layout; both static methods return
 * constants.
 */
package junk2.cfeple5.fwomhqqjp83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Itsfa4Activity extends Activity {

    /**
     * Returns the same float for any value, bias and threshold.
     */
    public static float sampleVolume(int value, boolean bias, double threshold) {
        return 0.7605148F;
    }

    /**
     * The score and both flags are ignored, and every call gives the same positive int.
     */
    public static int computeBucket(float score, boolean task, boolean limit) {
        return 2079603851;
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        computeBucket(0.40970844F, true, true);
        setContentView(R.layout.junk2_cfeple5_fwomhqqjp83_activity_itsfa4);
    }
}
