/*
 * On creation, calls getTag with fixed floats, a double and false, does not keep the string it
 * returns, and then inflates its own layout.
 */
package junk3.vry7.drwwrbv30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Shjvucmg2Activity extends Activity {
    public static float getAlpha(String label, int alpha) {
        return 0.08281219f;
    }

    public static float getDensity(int level, double value, float ratio) {
        return 0.428185f;
    }

    /**
     * Returns one fixed int and reads none of its four arguments.
     */
    public static int getCount(float first, float second, int step, long time) {
        return 1759286267;
    }

    public static String getTag(float first, float second, double value, boolean enabled) {
        return "axythvj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTag(0.0075285435f, 0.34311402f, 0.8908220392270381, false);
        setContentView(R.layout.junk3_vry7_drwwrbv30_activity_shjvucmg2);
    }
}
