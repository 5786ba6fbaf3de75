package junk4.dpfh2.mfsmsmvoucde32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Oquerif0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_dpfh2_mfsmsmvoucde32_activity_oquerif0);
        resetState();
    }

    public static void resetState() {
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * Returns a fixed score; name, delta and offset play no part.
     */
    public static double computeScore(String unusedName, long unusedDelta, long unusedOffset) {
        return 0.5053226957689214;
    }
}
