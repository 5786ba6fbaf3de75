/*
 * Inflates the layout first and only then calls computeIndex with fixed values, dropping its int;
 * the helpers each return a constant, so the order has no visible effect.
 */
package junk4.km5.glpovo22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Wkxhxesw5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_km5_glpovo22_activity_wkxhxesw5);
        float depth = 0.98789227f;
        float slope = 0.071347356f;
        float elapsed = 0.758255f;
        computeIndex(1833613865, depth, slope, elapsed);
    }

    /**
     * Returns the same negative int whatever the four arguments are.
     */
    public static int computeIndex(int min, float timeLimit, float min2, float m) {
        return -221169395;
    }

    public static int computeOffset(int min, int velocity, float gravity) {
        return 1281647581;
    }

    public static String buildKey(String modeName, String modeType, double modeLevel) {
        return "hjs";
    }
}
