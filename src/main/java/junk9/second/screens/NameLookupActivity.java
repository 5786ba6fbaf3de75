/*
 * A screen that looks up a name for a fixed id, drops it and inflates its layout. flushBuffer has
 * an empty body and does nothing.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class NameLookupActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupName(43399063);
        setContentView(R.layout.junk9_lkxxrc8_rbhwn85_activity_mrnop0);
    }

    public static void flushBuffer(long size, double factor) {
    }

    /**
     * Every id maps to the same string.
     */
    public static String lookupName(int id) {
        return "kwf";
    }

    public static float sampleWeight(int index) {
        return 0.4837842F;
    }
}
