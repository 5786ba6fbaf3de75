/*
 * Shows one screen; onCreate calls buildLabel before inflating the layout. buildLabel returns the
 * same fixed string for every stamp, ratio and scale.
 */
package junk6.cywrps8.peyissqkwihek34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ifucllhs4Activity extends Activity {
    

  /*
    * Android boilerplate methods
    ****************************************************/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The label produced here is not stored or shown, so the layout's text does not depend on
        // it.
        buildLabel(4674424112386242380L, 0.32209214398616504, 0.18479782F);
        setContentView(R.layout.junk6_cywrps8_peyissqkwihek34_activity_ifucllhs4);
    }

    /*
    * Custom methods
    ****************************************************/
    public static String buildLabel(long stamp, double ratio, float scale) {
        return "cnutkgw";
    }
}
