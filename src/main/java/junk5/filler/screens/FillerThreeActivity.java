/*
 * Sets the layout, then builds a key from three literal strings and a flag. The key is one fixed
 * literal independent of the inputs and is discarded.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class FillerThreeActivity extends Activity {
    public static String buildKey(String text, boolean flag, String label, String key) {
        return "veh";
    }
    /**
     * Returns a constant long, not a configured timeout.
     */
    public static long getTimeout() {
        return 8550428887590650963L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_erwfev9_luahqege105_activity_qkusoqtv3);
        buildKey("felmvv", false, "clrh", "idywl");
    }
}
