/*
 * Sets its layout and only then calls getMultiplier, whose constant result is not kept. isStable
 * always reports false, and getBanner returns a fixed string.
 */
package junk3.yynst7.reeael89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ljpws2Activity extends Activity {
    public static boolean isStable(double first, double second) {
        return false;
    }

    public static double getMultiplier() {
        return 0.5189473752932493;
    }

    public static String getBanner(long id, String label, int count) {
        return "wkwlnq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_yynst7_reeael89_activity_ljpws2);
        getMultiplier();
    }
}
