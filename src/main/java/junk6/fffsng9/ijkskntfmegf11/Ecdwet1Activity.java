/*
 * Shows one layout from onCreate. The static estimateRate helper is not called there and returns
 * the same float for any distance and duration.
 */
package junk6.fffsng9.ijkskntfmegf11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ecdwet1Activity extends Activity {
    

  /*
    * Android boilerplate methods
    ****************************************************/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_fffsng9_ijkskntfmegf11_activity_ecdwet1);
    }

    /*
    * Custom methods
    ****************************************************/
    public static float estimateRate(double distance, double duration, float scale, boolean enabled) {
        // A zero duration causes no division here, since neither argument is read.
        return 0.3607276F;
    }
}
