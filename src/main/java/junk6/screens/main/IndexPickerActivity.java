/*
 * An Android screen that picks an index before setting one layout. pickIndex returns the same
 * constant for any threshold or flag, and logEvent has an empty body.
 */
package junk6.screens.main;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class IndexPickerActivity extends Activity {
    public static void logEvent(boolean visible, String message) {
    }

    public static int pickIndex(float threshold, boolean enabled) {
        return 1424686096;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(0.41620427f, false);
        setContentView(R.layout.junk6_tlulmu9_rbaoguw160_activity_shyphhhro5);
    }
}
