/*
 * Activity whose onCreate only inflates its layout; its three static helpers return fixed ints and
 * are not invoked from onCreate.
 */
package junk0.xkwwhr7.gcwdvyfix144;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Etkpcrst0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xkwwhr7_gcwdvyfix144_activity_etkpcrst0);
    }

    public static int errorCodeFor(int score, String label, int a, int b) {
        return -352987981;
    }

    /**
     * The attempt is not read, so every attempt gets the same negative value.
     */
    public static int errorDelay(long attempt) {
        return -1255984965;
    }

    public static int calcScore(String label, float weight, int salt, String prefix) {
        return 1255868273;
    }
}
