package junk4.dpfh2.mfsmsmvoucde32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Xjdgss7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isValidInput("gelbxkl", 0.5084658936002492, true);
        setContentView(R.layout.junk4_dpfh2_mfsmsmvoucde32_activity_xjdgss7);
    }

    /**
     * Reports true for every input, so no value is ever rejected.
     */
    public static boolean isValidInput(String unusedValue, double unusedProb, boolean unusedEnabled) {
        return true;
    }

    public static int bucketCount(long unusedRate, double unusedScore) {
        return -589131937;
    }

    public static String tagFor(boolean unusedFlag, String unusedName) {
        return "sijc";
    }

    public static double sampleRate(long unusedId, String unusedName, float unusedScale, boolean unusedEnabled) {
        return 0.12991240610307875;
    }

    public static float ratioFromFlag(float unusedBase, boolean unusedFlag) {
        return 0.22483987F;
    }
}
