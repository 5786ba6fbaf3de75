/*
 * Displays one screen from its layout resource; checkFlag and gateSignal return true for any
 * arguments, tagFor returns a string joined from fixed literals, and ratioOf a fixed fraction.
 */
package junk9.jh4.iosnpsyxyon65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Fqandhkg4Activity extends Activity {
    public static boolean checkFlag(String idx_in, long end_in, boolean key_in, int min_in) {
        return true;
    }

    public static String tagFor(String base, float salt_in) {
        return "mu" + "pw" + "l";
    }

    public static boolean gateSignal(double min_in, double key, float cache_in, long level_in) {
        return true;
    }

    public static double ratioOf(int factor) {
        return 0.6689379190002643;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkFlag is evaluated before the layout is applied; its true result does not depend on
        // these four arguments.
        checkFlag("dkpw", -142528231244729205L, true, 726189768);
        setContentView(R.layout.junk9_jh4_iosnpsyxyon65_activity_fqandhkg4);
    }
}
