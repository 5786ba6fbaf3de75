/*
 * Activity that calls blendLevel and then inflates its layout; every static helper returns a fixed
 * value and reads none of its parameters or any shared state.
 */
package junk6.ymh9.qphnpwa25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Byuekrov8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        blendLevel(0.98878336f, 0.13091028f, -1586715581, 35190715);
        setContentView(R.layout.junk6_ymh9_qphnpwa25_activity_byuekrov8);
    }

    /**
     * Returns false on every call.
     */
    public static boolean isReady() {
        return false;
    }

    /**
     * Returns false for any path, including null, since the argument is never read.
     */
    public static boolean isValid(String path) {
        return false;
    }

    public static double calcRatio(float volume, int frame, double scale) {
        return 0.3908208579496928;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static float blendLevel(float ratio, float decay, int value, int height) {
        return 0.0763824f;
    }
}
