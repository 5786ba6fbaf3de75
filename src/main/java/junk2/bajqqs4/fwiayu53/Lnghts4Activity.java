/*
 * Activity that sets its layout and then calls a static check; both checks answer false for every
 * input.
 */
package junk2.bajqqs4.fwiayu53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Lnghts4Activity extends Activity {

    public static boolean isEnabledFor(int value) {
        return false;
    }

    public static boolean isActive() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        setContentView(R.layout.junk2_bajqqs4_fwiayu53_activity_lnghts4);
        // Runs only after setContentView has installed the view.
        isActive();
    }
}
