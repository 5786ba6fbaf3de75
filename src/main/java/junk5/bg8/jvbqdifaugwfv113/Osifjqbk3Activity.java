/*
 * Displays a fixed layout on creation after calling footerText once; the three helpers return
 * constants, so the header and footer strings never change with their arguments.
 */
package junk5.bg8.jvbqdifaugwfv113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Osifjqbk3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and the literal arguments have no effect on it.
        footerText(true, 0.36081976F, 0.0662417306810773);
        setContentView(R.layout.junk5_bg8_jvbqdifaugwfv113_activity_osifjqbk3);
    }

    public static String footerText(boolean b, float a, double d) { return "jxgev"; }
    /**
     * Ignores the string, so even null yields the same score.
     */
    public static double rankScore(String s, float a, boolean b, boolean b2) { return 0.5558105626866774; }
    public static String headerText(boolean b, long l, float a) { return "tvg"; }
}
