/*
 * Displays one screen from its layout resource; its five static helpers return fixed values, with
 * acceptsInput false for every input and the others constant numbers.
 */
package junk9.jh4.iosnpsyxyon65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Fejkcl5Activity extends Activity {
    public static boolean acceptsInput(long base_in, int min) {
        return false;
    }

    public static float estimateGain(String interval, int start, int limit, float alpha) {
        return 0.967856F;
    }

    public static long lookupStamp(long target_in, String randomItem) {
        return -2834483598888762793L;
    }

    public static float weighText(String key_in, double min) {
        return 0.044671655F;
    }

    public static double pickRatio(boolean range) {
        return 0.22166522768675;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_jh4_iosnpsyxyon65_activity_fejkcl5);
        // acceptsInput runs after the layout is set and returns false for these values, as it does
        // for all others.
        acceptsInput(7271716996281123471L, -1451230902);
    }
}
