/*
 * Shows one screen; onCreate calls parseFactor and then sets the layout. checkMode, defaultGain
 * and baseRatio are separate static helpers that return fixed values and share no state.
 */
package junk6.fffsng9.ijkskntfmegf11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Guati6Activity extends Activity {
    

  /*
    * Android boilerplate methods
    ****************************************************/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // parseFactor does not parse its text, so this literal or any other string yields the same
        // float and no format error can occur.
        parseFactor("llfqmyr");
        setContentView(R.layout.junk6_fffsng9_ijkskntfmegf11_activity_guati6);
    }

    /*
    * Custom methods
    ****************************************************/
    static public boolean checkMode(boolean enabled, int mode, String text) {
        // checkMode returns false whatever the flag, mode and text.
        return false;
    }

    static public float defaultGain() {
        return 0.22103846F;
    }

    public static float parseFactor(String text) {
        return 0.5590423F;
    }

    public static double baseRatio() {
        return 0.522305043223326;
    }
}
