/*
 * Provides one screen whose onCreate calls toggleFlag before setting the layout. toggleFlag and
 * countItems take flags and numbers but base their results on none of them.
 */
package junk6.cywrps8.peyissqkwihek34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Jlfmqxdrg7Activity extends Activity {
    

  /*
    * Android boilerplate methods
    ****************************************************/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Despite its argument, toggleFlag gives false for both true and false, and it keeps no
        // flag between calls.
        toggleFlag(false);
        setContentView(R.layout.junk6_cywrps8_peyissqkwihek34_activity_jlfmqxdrg7);
    }

    /*
    * Custom methods
    ****************************************************/
    public static boolean toggleFlag(boolean flag) {
        return false;
    }

    public static int countItems(boolean enabled, long stamp, double ratio, boolean visible) {
        return 115917750;
    }
}
