package junk4.dpfh2.mfsmsmvoucde32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Wttfak4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The call runs before the layout is inflated but touches no view, so the order does not
        // matter.
        mixValue(0.8216478F, -4828839318045477657L, 0.25943553F);
        setContentView(R.layout.junk4_dpfh2_mfsmsmvoucde32_activity_wttfak4);
    }

    public static long packValue(float unusedLimit, long unusedOffset) {
        return 1687562021660116045L;
    }

    public static int codeFromFloat(float unusedRate) {
        return -779056664;
    }

    public static double weightedSum(String unusedName, float unusedBase, double unusedBoost, String unusedTag) {
        return 0.45548993377174585;
    }

    public static long mixValue(float unusedRate, long unusedId, float unusedBoost) {
        return 7922388244766981885L;
    }

    public static int fixedCode() {
        return -1613428093;
    }
}
