/*
 * Shows a fixed layout when the activity is created, alongside static helpers that each ignore
 * their arguments and return one constant, so their results never vary with input.
 */
package junk5.jh7.kfwtnssmq14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Cxxwa1Activity extends Activity {

    /**
     * Has an empty body, so calling it with any arguments changes nothing.
     */
    public static void applyOptions(boolean enabled, int options, long first, long second) {
    }

    public static int computeCode(boolean enabled, float factor, String text) {
        return -338119554;
    }

    public static int computeChecksum(int value, long seed) {
        return 1569579117;
    }

    public static double computeRatio(boolean enabled, float factor, String text, float offset) {
        return 0.9082335192330666;
    }

    public static float computeWeight(double value, float factor, String first, String second) {
        return 0.41698563F;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk5_jh7_kfwtnssmq14_activity_cxxwa1);
    }
}
