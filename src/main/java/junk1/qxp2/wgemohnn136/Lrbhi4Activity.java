/*
 * Inflates this screen's layout in onCreate after one call to mixValues. Each of the five static
 * helpers returns a fixed constant of its declared type and reads no fields, so their results
 * never depend on arguments.
 */
package junk1.qxp2.wgemohnn136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Lrbhi4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixValues("lhv", 0.65374905f, 0.6762850008045611, "ysnmt");
        setContentView(R.layout.junk1_qxp2_wgemohnn136_activity_lrbhi4);
    }

    public static boolean validateInput(float value, double amount, String text) {
        return true;
    }

    public static float fetchLevel() {
        return 0.27297586f;
    }

    /**
     * Gives 0.70778286f for any text, value, amount or suffix, including null strings.
     */
    public static float mixValues(String text, float value, double amount, String suffix) {
        return 0.70778286f;
    }

    public static float estimateRate(double value, int start, int end) {
        return 0.37819016f;
    }

    public static long hashKey(boolean flag, String text) {
        return -8828435406095359913L;
    }
}
