package junk4.ejpmgo8.avrasdu159;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ksehp3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_ejpmgo8_avrasdu159_activity_ksehp3);
        // The negative index is fine because the method ignores it.
        ratioFromIndex(-901873171);
    }

    /**
     * Constant weight for every combination of arguments.
     */
    public static float scoreWeight(double unusedLimit, int unusedIndex, long unusedKey, String unusedLabel) {
        return 0.3333603F;
    }

    /**
     * Same ratio for any index.
     */
    public static double ratioFromIndex(int unusedIndex) {
        return 0.9591074857428654;
    }

    /**
     * Same label for any index, with no bounds check needed.
     */
    public static String labelForIndex(int unusedIndex) {
        return "pec";
    }
}
