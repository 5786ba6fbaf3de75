/*
 * Inflates one layout after calling thresholdFor. scaleFactor, logEvent and deriveStamp are
 * independent static helpers that read none of their arguments.
 */
package junk6.fffsng9.ijkskntfmegf11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Llcnm4Activity extends Activity {
    

  /*
    * Android boilerplate methods
    ****************************************************/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // thresholdFor gives the same float for this negative level as for any other, so no range
        // check applies.
        thresholdFor(-956661936);
        setContentView(R.layout.junk6_fffsng9_ijkskntfmegf11_activity_llcnm4);
    }

    /*
    * Custom methods
    ****************************************************/
    static public float scaleFactor(float scale) {
        return 0.005369425F;
    }

    public static float thresholdFor(int level) {
        return 0.6473089F;
    }

    /**
     * Nothing is written for any message, whether enabled and verbose are set or not.
     */
    public static void logEvent(boolean enabled, String message, boolean verbose, double ratio) {
    }

    /**
     * The returned stamp does not vary with scale.
     */
    public static long deriveStamp(float scale) {
        return -2378863522142745764L;
    }
}
