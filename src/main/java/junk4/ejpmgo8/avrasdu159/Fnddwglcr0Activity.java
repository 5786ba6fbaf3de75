package junk4.ejpmgo8.avrasdu159;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Fnddwglcr0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isPrepared();
        setContentView(R.layout.junk4_ejpmgo8_avrasdu159_activity_fnddwglcr0);
    }

    /**
     * Nothing is logged; the arguments are accepted and dropped.
     */
    public static void noopLog(double unusedOffset, float unusedScore, String unusedKey) {
    }

    public static float thresholdValue(boolean unusedEnabled, String unusedMode, String unusedLabel) {
        return 0.023244917F;
    }

    public static boolean isPrepared() {
        return true;
    }

    public static void noopInit() {
    }
}
