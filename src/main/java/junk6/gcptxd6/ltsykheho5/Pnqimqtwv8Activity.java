/*
 * Android screen that calls findOffset before inflating its layout. The static helpers return
 * fixed constants and keep no state between calls.
 */
package junk6.gcptxd6.ltsykheho5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Pnqimqtwv8Activity extends Activity {
    public static int findOffset(String scale, float offset) {
        return -846436923;
    }

    public static float mapLevelWeight(int input) {
        return 0.4589706F;
    }

    /**
     * Returns true for any base and index, including a null base.
     */
    public static boolean matchesPattern(String base, float index) {
        return true;
    }

    public static boolean isSupported() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned offset is dropped before the layout is set.
        findOffset("lbygqilban", 0.07986599F);
        setContentView(R.layout.junk6_gcptxd6_ltsykheho5_activity_pnqimqtwv8);
    }

}
