/*
 * Shows one layout: onCreate runs the base setup, calls applyLayout, then sets the content view,
 * so applyLayout runs before any view exists.
 */
package junk1.oi4.pguiocst129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Spjrw10Activity extends Activity {
    public static boolean isSettled(boolean flag, boolean strict) { return false; }

    public static int computeQuota(boolean flag, int rate, boolean enabled) { return 1125138796; }

    /**
     * Has an empty body, so it changes no layout and reads neither source nor offset.
     */
    public static void applyLayout(boolean flag, String source, float offset, float value) {}

    /**
     * Returns a fixed long for any step.
     */
    public static long computeExpiry(String delta, float height, boolean enabled, int step) { return 7852402833843220266L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Spjrw10Activity.applyLayout(false, "njgo", 0.4120832f, 0.51796716f);


        setContentView(R.layout.junk1_oi4_pguiocst129_activity_spjrw10);
    }
}
