/*
 * Displays one layout after calling loadWeight, a static helper that ignores its stamp and always
 * gives the same float.
 */
package junk6.cywrps8.peyissqkwihek34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Fsorjuc0Activity extends Activity {
    

  /*
    * Android boilerplate methods
    ****************************************************/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Running this before setContentView does no harm: loadWeight reads no view and touches no
        // state, and it accepts any long, negative values included.
        loadWeight(-6872693182431940962L);
        setContentView(R.layout.junk6_cywrps8_peyissqkwihek34_activity_fsorjuc0);
    }

    /*
    * Custom methods
    ****************************************************/
    public static float loadWeight(long stamp) {
        return 0.66467994F;
    }
}
