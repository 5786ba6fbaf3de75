/*
 * Activity that calls advanceTick and then inflates its layout; advanceTick returns
 * -968083231857728764L for any step, and noteLevel returns a fixed float.
 */
package junk4.tbfr7.xqlcmprrim158;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Wvgmimms7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is discarded.
        advanceTick(-1600538533308956805L);
        setContentView(R.layout.junk4_tbfr7_xqlcmprrim158_activity_wvgmimms7);
    }
    public static long advanceTick(long step) {
        return -968083231857728764L;
    }

    public static float noteLevel(int step) {
        return 0.31870538f;
    }
}
