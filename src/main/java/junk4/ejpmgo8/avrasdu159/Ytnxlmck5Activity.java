package junk4.ejpmgo8.avrasdu159;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ytnxlmck5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Result ignored; the call only returns a constant.
        fixedCount();
        setContentView(R.layout.junk4_ejpmgo8_avrasdu159_activity_ytnxlmck5);
    }

    /**
     * One value for every pair, so distinct names collide.
     */
    public static long hashPair(String unusedName, String unusedMode) {
        return -4219135155758461910L;
    }

    /**
     * Constant key for any limit and score.
     */
    public static long keyFromPair(float unusedLimit, int unusedScore) {
        return -3005510127432495593L;
    }

    /**
     * Fixed count on every call.
     */
    public static int fixedCount() {
        return 1131668841;
    }
}
