/*
 * An Activity that calls getHeader, drops the returned string, and then inflates its layout; every
 * static helper returns a constant and reads none of its parameters.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class HeaderActivity extends Activity {

    public static int countItems(String tag, double base, float limit) {
        return 599771711;
    }

    public static String formatLabel(long age, int threshold, String prefix, float scale) {
        return "fbkp";
    }

    public static boolean isVisible() {
        return true;
    }

    public static float measureRatio(long start, double factor, int count, long end) {
        return 0.6860628F;
    }

    public static String getHeader() {
        return "lrlpsdba";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is not stored, so the call leaves the screen unchanged.
        getHeader();
        setContentView(R.layout.junk5_egj8_ecqdfikr146_activity_mvbfibpeh1);
    }
}
