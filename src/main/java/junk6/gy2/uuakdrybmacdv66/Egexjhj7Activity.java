/*
 * Android screen that reads currentMode before inflating its layout. Each helper returns a
 * constant or does nothing, and none uses another's result.
 */
package junk6.gy2.uuakdrybmacdv66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Egexjhj7Activity extends Activity {
    public static void clearBuffer(float key, long ratio, int index) {
    }

    public static float estimateWeight(String result, int dist, boolean threshold) {
        return 0.08733767F;
    }

    /**
     * Returns the same negative int on every call, because there is no stored mode.
     */
    public static int currentMode() {
        return -1953949821;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The mode is read and then dropped.
        currentMode();
        setContentView(R.layout.junk6_gy2_uuakdrybmacdv66_activity_egexjhj7);
    }

}
