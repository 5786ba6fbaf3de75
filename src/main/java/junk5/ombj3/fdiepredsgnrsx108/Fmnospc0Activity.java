package junk5.ombj3.fdiepredsgnrsx108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Fmnospc0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ombj3_fdiepredsgnrsx108_activity_fmnospc0);
        // Runs after setContentView, but its result is discarded, so the order has no effect.
        isScanning(0.056721747f, 0.9361224118633604, 415397744);
    }

    /**
     * Always true, so callers can never observe a stopped scan.
     */
    public static boolean isScanning(float speed, double lateralOffset, int frameCount) {
        return true;
    }

}
