/*
 * Screen that calls estimateTrackVolume before inflating its layout; each helper returns a fixed
 * literal whatever it is given, so normalizeTrackTitle yields the same string even for a null
 * title.
 */
package junk6.ldgy8.rousttih45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Liguxyab9Activity extends Activity {

    public static float estimateTrackVolume(int index, double ratio){return 0.30400074F;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateTrackVolume(1192262781, 0.09726776560229078);
        setContentView(R.layout.junk6_ldgy8_rousttih45_activity_liguxyab9);

    }

    public static String normalizeTrackTitle(String title){return "bhwwgdsl";}

    public static long computeCacheTimestamp(boolean fresh, float age){return 8076783108346134751L;}
}
