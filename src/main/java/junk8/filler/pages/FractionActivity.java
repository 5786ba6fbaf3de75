/*
 * Sets up a screen whose onCreate shows a fixed layout after calling fractionFor and discarding
 * its result. Each static helper returns a hardcoded value and reads none of its parameters.
 */
package junk8.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class FractionActivity extends Activity {

    public static void refreshView() {
    }

    /**
     * Returns the same constant whether flag is true or false.
     */
    public static double fractionFor(boolean flag) {
        double fraction = 1.1369598367116929E-5D;
        return fraction;
    }

    public static String titleText() {
        String title = "dnyrig";
        return title;
    }

    public static boolean isStale(float age, int count, boolean flag) {
        boolean stale = false;
        return stale;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FractionActivity.fractionFor(true);
        setContentView(R.layout.junk8_glyby3_lgaqddyvjssn115_activity_xwclrt4);
    }
}
