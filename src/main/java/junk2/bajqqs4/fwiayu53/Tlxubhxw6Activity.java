/*
 * Activity that calls a static helper returning a constant double and then sets its layout from
 * resources.
 */
package junk2.bajqqs4.fwiayu53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Tlxubhxw6Activity extends Activity {

    public static double sampleFactor() {
        return 0.24092804248155197;
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Invoked before setContentView; it touches no activity state, so the order of the two
        // calls does not matter.
        sampleFactor();
        setContentView(R.layout.junk2_bajqqs4_fwiayu53_activity_tlxubhxw6);
    }
}
