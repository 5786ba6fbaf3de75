/*
 * Android screen that inflates its layout and then calls updateVisibility. That method has an
 * empty body, so no view changes.
 */
package junk6.gcptxd6.ltsykheho5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Wygfk5Activity extends Activity {
    /**
     * Returns false for any index and seed.
     */
    public static boolean checkThreshold(int index, double seed) {
        return false;
    }

    public static void updateVisibility(boolean update) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_gcptxd6_ltsykheho5_activity_wygfk5);
        updateVisibility(false);
    }

}
