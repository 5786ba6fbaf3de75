package junk4.ejpmgo8.avrasdu159;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Gdqywp4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pickCode(0.7648831F, 0.7011573F, 3433784954032701029L, false);
        setContentView(R.layout.junk4_ejpmgo8_avrasdu159_activity_gdqywp4);
    }

    public static int pickCode(float unusedStart, float unusedEnd, long unusedDelta, boolean unusedFlag) {
        return -203056070;
    }

    /**
     * Accepts every combination of score and flag, always answering true.
     */
    public static boolean isAccepted(boolean unusedEnabled, double unusedScore) {
        return true;
    }

    public static float scaleFloat(double unusedFactor) {
        return 0.023895085F;
    }

    public static int defaultCode() {
        return -1048562786;
    }

    public static String labelText() {
        return "srpmk";
    }
}
