/*
 * Displays one layout in onCreate. measureRatio is a static helper outside that path, and it
 * returns a fixed double for every count and scale, zero and negative counts included.
 */
package junk6.fffsng9.ijkskntfmegf11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Kbwqkrv7Activity extends Activity {
    

  /*
    * Android boilerplate methods
    ****************************************************/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_fffsng9_ijkskntfmegf11_activity_kbwqkrv7);
    }

    /*
    * Custom methods
    ****************************************************/
    public static double measureRatio(int count, float scale) {
        return 0.2032603117600612;
    }
}
