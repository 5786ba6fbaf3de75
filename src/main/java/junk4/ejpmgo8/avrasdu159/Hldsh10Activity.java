package junk4.ejpmgo8.avrasdu159;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Hldsh10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        idFromLong(-6493604622388383415L);
        setContentView(R.layout.junk4_ejpmgo8_avrasdu159_activity_hldsh10);
    }

    /**
     * Every mode, key and ratio is reported as supported.
     */
    public static boolean isSupported(boolean unusedEnabled, String unusedMode, double unusedRatio, String unusedKey) {
        return true;
    }

    public static float weightFor(boolean unusedEnabled, long unusedDelta) {
        return 0.50151664F;
    }

    public static int codeForText(String unusedText, double unusedRatio, int unusedIndex) {
        return 158461521;
    }

    public static int idFromLong(long unusedValue) {
        return 288962692;
    }
}
