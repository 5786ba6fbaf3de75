/*
 * An Android screen that checks an active flag before setting one layout. Its static helpers
 * return fixed values, so isActive yields true for any scale.
 */
package junk6.screens.main;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ActiveStateActivity extends Activity {
    public static boolean isActive(float scale) {
        return true;
    }

    public static double scaleValue(double input, boolean enabled) {
        return 0.0829250199004119d;
    }

    public static long nextId() {
        return -65039339890009110L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive(0.030194044f);
        setContentView(R.layout.junk6_tlulmu9_rbaoguw160_activity_sccdgfco2);
    }
}
