/*
 * Calls getShade with two ints and true during onCreate, does not keep the float it returns, and
 * then sets its layout. The remaining helpers return fixed values.
 */
package junk3.yynst7.reeael89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Jlcexwc1Activity extends Activity {
    public static double getWeightFactor(double first, double second, int count, double third) {
        return 0.2940609382330758;
    }

    public static boolean isReadyFlag() {
        return true;
    }

    public static float getShade(int first, int second, boolean enabled) {
        return 0.97049314f;
    }

    public static float getLevelScale() {
        return 0.12651342f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getShade(-989805382, 1140432519, true);
        setContentView(R.layout.junk3_yynst7_reeael89_activity_jlcexwc1);
    }
}
