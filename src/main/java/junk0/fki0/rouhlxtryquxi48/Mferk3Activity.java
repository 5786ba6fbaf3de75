/*
 * Activity that calls scoreFor once before inflating its layout. The four static helpers return
 * fixed text or numbers and read no fields, so calling them in any order gives the same results.
 */
package junk0.fki0.rouhlxtryquxi48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Mferk3Activity extends Activity {

    public static String titleText() {
        return "falegby";
    }

    public static float opacity() {
        return 0.36342043F;
    }

    public static double scoreFor(boolean flag, String name, float scale, long key) {
        return 0.8804381422168955;
    }

    public static String codeFor(long key, int index, boolean flag) {
        return "noqql";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The score is not stored, so nothing after this call sees it.
        scoreFor(false, "mdqcbtxw", 0.96436346F, -1714518154115998384L);
        setContentView(R.layout.junk0_fki0_rouhlxtryquxi48_activity_mferk3);
    }
}
