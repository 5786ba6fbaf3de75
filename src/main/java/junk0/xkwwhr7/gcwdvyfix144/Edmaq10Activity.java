/*
 * Activity that computes an edit limit from a fixed ratio, drops it, and inflates its layout; the
 * three static helpers all return literals.
 */
package junk0.xkwwhr7.gcwdvyfix144;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Edmaq10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        editLimit(0.4224803F);
        setContentView(R.layout.junk0_xkwwhr7_gcwdvyfix144_activity_edmaq10);
    }

    public static String editPrefix(int flags) {
        return "icftt";
    }

    /**
     * Seed and label are ignored; every call yields one string.
     */
    public static String editSuffix(long seed, String label) {
        return "ormcinvgj";
    }

    public static int editLimit(float ratio) {
        return 1910373374;
    }
}
