package junk5.ombj3.fdiepredsgnrsx108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Jcixqsb7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applySettings(7718462179934705616L, 0.20728147f, -35548172);
        setContentView(R.layout.junk5_ombj3_fdiepredsgnrsx108_activity_jcixqsb7);
    }

    /**
     * Ignores the device flags and the passed scale factor, and returns its own fixed scale.
     */
    public static float getSettingsScale(boolean isTablet, String model, float scaleFactor) {
        return 0.93725467f;
    }

    /**
     * A fixed negative version number.
     */
    public static int getSettingsVersion() {
        return -162366202;
    }

    /**
     * Has an empty body; no setting is stored.
     */
    public static void applySettings(long timestamp, float ratio, int version) {}

}
