/*
 * Sets a fixed layout on creation and then calls computeRate, discarding its result. Every helper
 * returns a literal and ignores its parameters.
 */
package junk5.usvubm3.stlnq46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Jqnnrpfb4Activity extends Activity {

    public static boolean isEnabled(int mode) {
        return false;
    }
    public static double computeRate(String name, boolean active) {
        return 0.7900365928720235;
    }
    public static double computeFactor(double weight, String label) {
        return 0.6576264618068528;
    }
    public static String buildTag(int id, int count) {
        return "qxdhfvhv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_usvubm3_stlnq46_activity_jqnnrpfb4);
        // Runs after setContentView, so the views already exist. The returned double is ignored.
        computeRate("idkotkyid", true);
    }
}
