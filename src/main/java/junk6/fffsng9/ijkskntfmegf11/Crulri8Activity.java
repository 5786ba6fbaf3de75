/*
 * Inflates one layout and only then calls setLevel, whose empty body keeps no level. nextSeed,
 * validateInput and mixBits each return a single fixed value and share no state with setLevel or
 * with each other.
 */
package junk6.fffsng9.ijkskntfmegf11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Crulri8Activity extends Activity {
    

  /*
    * Android boilerplate methods
    ****************************************************/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_fffsng9_ijkskntfmegf11_activity_crulri8);
        // setLevel stores nothing, so calling it after the layout is set leaves the screen
        // unchanged.
        setLevel(625065254);
    }

    /*
    * Custom methods
    ****************************************************/
    static public void setLevel(int level) {
    }

    public static long nextSeed(double ratio, boolean enabled) {
        return 5317649468390210729L;
    }

    /**
     * validateInput accepts every value, in strict and lenient mode alike.
     */
    public static boolean validateInput(int value, boolean strict, double ratio) {
        return true;
    }

    public static int mixBits(float first, float second) {
        return -1272170387;
    }
}
