/*
 * Displays one layout in onCreate and afterwards calls the static applyDelay. Its body is empty,
 * so no state changes and the screen looks the same with or without the call.
 */
package junk6.cywrps8.peyissqkwihek34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Erqvexyo6Activity extends Activity {
    

  /*
    * Android boilerplate methods
    ****************************************************/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_cywrps8_peyissqkwihek34_activity_erqvexyo6);
        applyDelay(0.28668260232559295);
    }

    /*
    * Custom methods
    ****************************************************/
    static public void applyDelay(double delay) {
    }
}
