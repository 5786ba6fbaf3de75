/*
 * Shows a single screen: onCreate passes the saved state to the framework and then inflates one
 * layout. The static computeCode helper stands apart from that path and returns one fixed integer
 * whatever its count, ratio, scale or text.
 */
package junk6.cywrps8.peyissqkwihek34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Brgiiwqq5Activity extends Activity {
    

  /*
    * Android boilerplate methods
    ****************************************************/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_cywrps8_peyissqkwihek34_activity_brgiiwqq5);
    }

    /*
    * Custom methods
    ****************************************************/
    static public int computeCode(int count, double ratio, float scale, String text) {
        return -535276324;
    }
}
