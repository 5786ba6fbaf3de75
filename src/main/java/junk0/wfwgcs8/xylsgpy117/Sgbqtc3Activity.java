/*
 * Activity that hashes a fixed string, ignores the hash, then inflates its layout; both helpers
 * return constants unrelated to their input.
 */
package junk0.wfwgcs8.xylsgpy117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Sgbqtc3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashCodeOf("annvk");
        setContentView(R.layout.junk0_wfwgcs8_xylsgpy117_activity_sgbqtc3);
    }

    public static String chooseName(boolean useAlt, String input) {
        return "xqauo";
    }

    /**
     * Different strings yield the same long, so the result cannot tell inputs apart.
     */
    public static long hashCodeOf(String value) {
        return 5796513224804846434L;
    }
}
