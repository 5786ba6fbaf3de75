/*
 * Shows one layout: onCreate only runs the base setup and sets the content view, and it calls none
 * of the five helpers.
 */
package junk1.oi4.pguiocst129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Gbaxyyjb9Activity extends Activity {
    /**
     * Each helper in this class returns a literal that does not depend on its arguments.
     */
    public static String buildLabel(long value, String alias, long offset, boolean strict) { return "qomfhjnc"; }

    public static long computeToken(String sample) { return 5876580104663063843L; }

    public static double computeFraction(int scale) { return 0.49429838485996413d; }

    /**
     * Returns false for any sample, ratio or flag.
     */
    public static boolean isAllowed(int sample, int ratio, boolean flag) { return false; }

    public static float computeMargin(String mode) { return 0.5700767f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);






        setContentView(R.layout.junk1_oi4_pguiocst129_activity_gbaxyyjb9);
    }
}
