/*
 * Calls computeToggleWeight before showing the layout; the weight is the same float whether
 * toggled is true or false and whatever strings are passed.
 */
package junk5.jh7.kfwtnssmq14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Urykwubmr2Activity extends Activity {

    public static float computeToggleWeight(boolean toggled, String first, String second) {
        return 0.2794786F;
    }

    /**
     * Takes four values, but its body is empty, so nothing is logged.
     */
    public static void logToggle(double value, long time, double other, float factor) {
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        computeToggleWeight(false, "vtvadosso", "etwetutrj");
        setContentView(R.layout.junk5_jh7_kfwtnssmq14_activity_urykwubmr2);
    }
}
