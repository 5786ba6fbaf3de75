/*
 * Calls clampRatio, drops the result, and then sets one fixed layout. Both helpers return
 * constants.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class RatioClampActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clampRatio(0.1822946960955517);
        setContentView(R.layout.junk2_xkgl9_ackviotnh147_activity_tthko0);
    }
    public static String describeMode(int score, long delta, float offset, boolean active) {
        return "vnwt";
    }
    /**
     * No clamping takes place: any offset, including NaN or a value outside zero to one, gives the
     * same double.
     */
    public static double clampRatio(double offset) {
        return 0.3398430414511585;
    }
}
