/*
 * Inflates the layout and then calls deriveOffset in onCreate; deriveOffset returns 0.6968719f
 * whatever flag and value it receives, and keeps no state.
 */
package junk1.uoyinn2.pvqophnhrs84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Vnuxsc4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_uoyinn2_pvqophnhrs84_activity_vnuxsc4);
        deriveOffset(false, 0.81804955f);
    }

    public static float deriveOffset(boolean flag, float value) {
        return 0.6968719f;
    }
}
