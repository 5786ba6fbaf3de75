/*
 * Checks a level before inflating a fixed layout; verifyLevel and hasPending both return false for
 * every input, and computeStamp yields one constant long.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class LevelCheckActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // verifyLevel returns false here for any level, so nothing branches on it.
        LevelCheckActivity.verifyLevel(0.3653326817047473);
        setContentView(R.layout.junk2_lgl5_kkpioojvur26_activity_hvglaxogn8);
    }

    public static boolean hasPending() {
        return false;
    }

    public static boolean verifyLevel(double level) {
        return false;
    }

    /**
     * Same negative long regardless of key or either double, even with a null key.
     */
    public static long computeStamp(String key, double first, double second) {
        return -7522144105417549174L;
    }

}
