/*
 * Activity that inflates its layout in onCreate after calling applyOffsets.
 */
package junk8.vjn1.ahfwbowektd121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Qepisclcs3Activity extends Activity {

    /**
     * Empty body: the four arguments are accepted and nothing is applied or stored, so the call
     * has no effect.
     */
    public static void applyOffsets(double x, double y, int prev, int next) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Qepisclcs3Activity.applyOffsets(0.9868541035538339, 0.8311988711798942, -571830875, 2103816926);
        setContentView(R.layout.junk8_vjn1_ahfwbowektd121_activity_qepisclcs3);
    }
}
