package junk4.ejpmgo8.avrasdu159;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Whaggsmwi12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        noopRecord(0.9645562732147817, 862568006);
        setContentView(R.layout.junk4_ejpmgo8_avrasdu159_activity_whaggsmwi12);
    }

    public static void noopRecord(double unusedRate, int unusedBase) {
    }

    public static double levelFor(int unusedCount, String unusedFlag, boolean unusedEnabled) {
        return 0.6398669782609803;
    }

    /**
     * Grants every flag string, null included, whether active or not.
     */
    public static boolean isAllowed(String unusedFlag, boolean unusedActive) {
        return true;
    }

    public static double weightForLong(long unusedDelta, int unusedIndex) {
        return 0.7738461332276555;
    }
}
