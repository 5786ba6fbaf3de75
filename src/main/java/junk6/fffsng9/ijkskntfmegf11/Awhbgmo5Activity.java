/*
 * Displays one layout after calling isReady, which always answers true. calcWeight is a separate
 * static helper that returns a fixed float.
 */
package junk6.fffsng9.ijkskntfmegf11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Awhbgmo5Activity extends Activity {
    

  /*
    * Android boilerplate methods
    ****************************************************/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No branch depends on isReady, so setContentView runs every time this activity is
        // created.
        isReady();
        setContentView(R.layout.junk6_fffsng9_ijkskntfmegf11_activity_awhbgmo5);
    }

    /*
    * Custom methods
    ****************************************************/
    static public boolean isReady() {
        return true;
    }

    /**
     * The start and end stamps are never compared, so an end before the start is accepted and
     * changes nothing.
     */
    static public float calcWeight(String text, long start, boolean enabled, long end) {
        return 0.27598614F;
    }
}
