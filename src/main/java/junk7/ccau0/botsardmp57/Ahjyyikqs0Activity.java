/*
 * Shows one layout, then calls combineWeights after the view is set. Each static helper returns a
 * constant, and reset returns at once without changing any state.
 */
package junk7.ccau0.botsardmp57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ahjyyikqs0Activity extends Activity {
    public static void reset() {
        return;
    }

    public static boolean isAllowed(int x, float factor, boolean flag) {
        return true;
    }

    public static double getRate() {
        return 0.3697594987218332;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ccau0_botsardmp57_activity_ahjyyikqs0);
        combineWeights("ddacsaprsr", "bmu", 0.8884199022988346);
    }

    public static float getScale() {
        return 0.09507918f;
    }

    /**
     * Neither string nor the weight is read, so empty or null strings and a zero weight all give
     * the same double.
     */
    public static double combineWeights(String first, String second, double weight) {
        return 0.6506668477658869;
    }

}
