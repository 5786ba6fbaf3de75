/*
 * Android screen that calls validateSettings before inflating its layout; the boolean it returns
 * is not checked, so setup proceeds the same either way.
 */
package junk6.mwxulb0.mnpebfk124;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Bsddbvcey7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateSettings(-1557655165, 0.88739693f, true, 0.689888839826338);
        setContentView(R.layout.junk6_mwxulb0_mnpebfk124_activity_bsddbvcey7);
    }


    public static double scaleValue(float factor, int steps, boolean clamp, double value) {
        return 0.7013900111110841;
    }

    /**
     * Reports true for any code, level, strictness or tolerance, so no setting is rejected.
     */
    public static boolean validateSettings(int code, float level, boolean strict, double tolerance) {
        return true;
    }

    public static boolean isReady(boolean initialized, double progress) {
        return true;
    }
}
