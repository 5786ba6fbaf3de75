/*
 * Activity that calls isReady before setting its layout, though the result does not guard any
 * step.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ReadyActivity extends Activity {

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        isReady();
        setContentView(R.layout.junk8_hggcat1_utbmep21_activity_uivbahpw5);
    }

    /**
     * Returns true on every call; no state is read.
     */
    public static boolean isReady() {
        return true;
    }

    /**
     * This and readRatio return literal constants rather than measuring anything at runtime.
     */
    public static float readLevel() {
        return 0.1597271f;
    }

    public static float readRatio() {
        return 0.8853704f;
    }

}
