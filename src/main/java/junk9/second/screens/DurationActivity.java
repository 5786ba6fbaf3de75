/*
 * A screen that reads a duration, ignores it and then inflates its layout. readLevel, isSafe and
 * readWeight return constants and keep no state.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class DurationActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readDuration();
        setContentView(R.layout.junk9_lkxxrc8_rbhwn85_activity_uickk3);
    }

    public static float readLevel() {
        return 0.97717863F;
    }

    /**
     * Returns true for every value and limit, since neither is compared.
     */
    public static boolean isSafe(double value, float limit) {
        return true;
    }

    public static double readWeight() {
        return 0.7380324660011985;
    }

    public static long readDuration() {
        return 5785437364881598639L;
    }
}
