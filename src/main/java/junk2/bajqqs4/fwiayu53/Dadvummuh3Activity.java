/*
 * Activity that shows one layout when created, alongside two static helpers that return fixed
 * values no matter what they are given.
 */
package junk2.bajqqs4.fwiayu53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Dadvummuh3Activity extends Activity {

    /**
     * Ignores its argument and answers false for every input, NaN included.
     */
    public static boolean isFlagged(float tag) {
        return false;
    }

    public static double sampleRatio() {
        return 0.6545266570566465;
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        sampleRatio();
        setContentView(R.layout.junk2_bajqqs4_fwiayu53_activity_dadvummuh3);
    }
}
