/*
 * Activity that calls nameLocation and then inflates its layout; nameLocation, zoomLevel and
 * projectCoord return constants regardless of input, and drawMarker has an empty body.
 */
package junk4.tbfr7.xqlcmprrim158;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Jnvmgjydp4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned name is discarded, so neither the flag nor the header affects the screen.
        nameLocation(-2967139228213847058L, "ijsswjhfo");
        setContentView(R.layout.junk4_tbfr7_xqlcmprrim158_activity_jnvmgjydp4);
    }
    public static void drawMarker(double total, long step) {
        
    }

    public static String nameLocation(long flag, String header) {
        return "fsu";
    }

    public static float zoomLevel(float threshold) {
        return 0.4812842f;
    }

    public static double projectCoord(double speed) {
        return 0.43263874054251694d;
    }
}
