/*
 * Inflates a fixed layout when created, preceded by one computeCount call whose int is dropped.
 * buildPrefix and computeCount return constants, and applyChange does nothing.
 */
package junk5.usvubm3.stlnq46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Vnxxkeuck0Activity extends Activity {

    public static String buildPrefix(String name, float ratio, long seed) {
        return "qaprm";
    }
    public static void applyChange(int index, double amount, float scale, int step) {}
    public static int computeCount(int base, float factor, double limit) {
        return 1126513296;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inputs are never read, so no overflow or range handling comes into play for these
        // values.
        computeCount(982262905, 0.0558846F, 0.9353424408956152);
        setContentView(R.layout.junk5_usvubm3_stlnq46_activity_vnxxkeuck0);
    }
}
