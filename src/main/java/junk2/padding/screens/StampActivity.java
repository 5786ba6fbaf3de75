/*
 * Calls computeStamp, discards the long, and then sets a fixed layout. makeName, computeStamp and
 * trimValue all return constants.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class StampActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp("xkqokknmcf", 0.2595165862742461, 0.79839355F);
        setContentView(R.layout.junk2_xkgl9_ackviotnh147_activity_aufnw2);
    }
    public static String makeName(long value, double scale) {
        return "knjyw";
    }
    public static long computeStamp(String name, double weight, float total) {
        return -5231915186035796455L;
    }
    /**
     * The path is never read or trimmed, so null input returns the same literal.
     */
    public static String trimValue(String path) {
        return "khi";
    }
}
