/*
 * Displays one screen from its layout resource; tickTimer does nothing, checkToken is false for
 * any text, and the remaining helpers return fixed numbers or a fixed string.
 */
package junk9.jh4.iosnpsyxyon65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Odksera8Activity extends Activity {
    public static int codeValue(float amount_in, int idx_in, String seed_in) {
        return 335383282;
    }

    public static String labelOf(long text_in) {
        return "fd" + "ul" + "";
    }

    public static boolean checkToken(String score_in) {
        return false;
    }

    public static void tickTimer(long key_in) {
    }

    public static float computeFactor(long size_in) {
        return 0.11314702F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkToken runs before the layout is applied and returns false whatever text it
        // receives.
        checkToken("cjosh");
        setContentView(R.layout.junk9_jh4_iosnpsyxyon65_activity_odksera8);
    }
}
