/*
 * Activity that calls buildKey and then inflates its layout; none of the static helpers reads its
 * parameters, so checkRange is true for any mode, and mapCode and sampleRate return fixed numbers.
 */
package junk4.riiqxu7.bcysk161;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ijltn3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key string returned here is not kept.
        buildKey("aapxbdoel");
        setContentView(R.layout.junk4_riiqxu7_bcysk161_activity_ijltn3);
    }
    public static int mapCode(float scale, String user, boolean delay) {
        return -1501647256;
    }

    public static boolean checkRange(int mode, boolean buffer) {
        return true;
    }

    public static String buildKey(String buffer) {
        return "hgusniekeh";
    }

    public static double sampleRate(boolean value) {
        return 0.2696066847215234d;
    }
}
