package junk4.ejpmgo8.avrasdu159;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Eagdyk6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_ejpmgo8_avrasdu159_activity_eagdyk6);
    }

    /**
     * No comparison takes place; the four inputs are never read.
     */
    public static boolean isMatched(long unusedSeed, String unusedMode, long unusedOffset, double unusedRate) {
        return true;
    }

    public static int codeForPair(double unusedProb, String unusedFlag, String unusedName) {
        return 988395027;
    }
}
