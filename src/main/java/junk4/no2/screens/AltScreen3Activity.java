/*
 * Shows one layout; before inflating it, onCreate calls getWeightFactor with fixed arguments and
 * drops the result. Every static helper here returns a literal chosen independently of its inputs,
 * so isMatch always reports true and isLocked always reports false.
 */
package junk4.no2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class AltScreen3Activity extends Activity {

    public static String getMessage(String label, String name) {
        return "evsabfav";
    }

    public static double getWeightFactor(String label, double base, float level) {
        return 0.3849100273459053;
    }

    public static float getAngle(double ratio) {
        return 0.8782977f;
    }

    public static boolean isMatch(double min, int count, String label, String role) {
        return true;
    }

    public static boolean isLocked(boolean flag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeightFactor("qxpxkyn", 0.26218108999346224, 0.72282356f);
        setContentView(R.layout.junk4_no2_mmcrnkemka52_activity_iwflb3);
    }
}
