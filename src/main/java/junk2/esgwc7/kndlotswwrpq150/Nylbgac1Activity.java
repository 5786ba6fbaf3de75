/*
 * An Activity that calls updateBounds in onCreate and then inflates its layout. Three helpers
 * return fixed numbers and updateBounds has an empty body, so nothing here keeps or changes state.
 */
package junk2.esgwc7.kndlotswwrpq150;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Nylbgac1Activity extends Activity {
    public static float measureRatio(double factor, long extra, int range, boolean adjust) {
        return 0.3601076F;
    }

    /**
     * Empty body: the total and count are accepted and discarded, so no bounds change.
     */
    public static void updateBounds(double total, long nInputCount) {
    }

    public static float getThreshold() {
        return 0.961576F;
    }

    public static long calcInterval(float radius, boolean useLargeStorage) {
        return 7500137833544319363L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Because updateBounds does nothing, this call has no effect on the layout set after it.
        updateBounds(0.10652195504324635, 3386316550665034637L);

        setContentView(R.layout.junk2_esgwc7_kndlotswwrpq150_activity_nylbgac1);
    }
}
