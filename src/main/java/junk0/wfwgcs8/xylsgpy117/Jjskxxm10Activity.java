/*
 * Activity that samples a level for a fixed prefix and salt, discards the value, then inflates its
 * layout; both helpers return literals.
 */
package junk0.wfwgcs8.xylsgpy117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Jjskxxm10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleLevel("ytdimwpke", -1988027144);
        setContentView(R.layout.junk0_wfwgcs8_xylsgpy117_activity_jjskxxm10);
    }

    /**
     * Neither prefix nor salt affects the returned double.
     */
    public static double sampleLevel(String prefix, int salt) {
        return 0.704250710943774;
    }

    public static String defaultTag() {
        return "xpc";
    }
}
