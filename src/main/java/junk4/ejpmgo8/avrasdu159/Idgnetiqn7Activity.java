package junk4.ejpmgo8.avrasdu159;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Idgnetiqn7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_ejpmgo8_avrasdu159_activity_idgnetiqn7);
        // The weight is computed after the layout and discarded, so it affects nothing.
        baseWeight();
    }

    public static float baseWeight() {
        return 0.8896667F;
    }

    /**
     * One id for every flag and index.
     */
    public static long idForFlag(boolean unusedEnabled, int unusedIndex) {
        return -8098338707168239159L;
    }
}
