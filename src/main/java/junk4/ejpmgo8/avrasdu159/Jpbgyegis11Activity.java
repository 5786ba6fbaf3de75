package junk4.ejpmgo8.avrasdu159;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Jpbgyegis11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The call does nothing; the arguments have no effect.
        noopApply(2105897313, 0.16959369F);
        setContentView(R.layout.junk4_ejpmgo8_avrasdu159_activity_jpbgyegis11);
    }

    /**
     * Empty body; no value is applied.
     */
    public static void noopApply(int unusedRatio, float unusedBase) {
    }
}
