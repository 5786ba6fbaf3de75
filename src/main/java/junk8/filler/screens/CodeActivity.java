/*
 * Screen that shows one fixed layout; both static helpers return constants and read nothing, so
 * every caller gets the same answer each time.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class CodeActivity extends Activity {

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk8_hfvvju1_tnhxvyigltnvd110_activity_mrdblncod2);
        // The boolean from isEnabled is discarded, so this call leaves the screen unchanged.
        isEnabled();
    }

    public static boolean isEnabled() {
        return false;
    }

    /**
     * Ignores value, so every long maps to the same int.
     */
    public static int toCode(long value) {
        return -1572152949;
    }

}
