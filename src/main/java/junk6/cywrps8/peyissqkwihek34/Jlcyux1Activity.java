/*
 * Inflates one layout and then calls sumValues with a literal string. sumValues and pickScore
 * ignore their arguments, each returns a fixed number, and they share no state.
 */
package junk6.cywrps8.peyissqkwihek34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Jlcyux1Activity extends Activity {
    

  /*
    * Android boilerplate methods
    ****************************************************/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_cywrps8_peyissqkwihek34_activity_jlcyux1);
        // sumValues never reads its text, so passing null or an empty string would return the same
        // double and raise no exception.
        sumValues("sbwkite");
    }

    /*
    * Custom methods
    ****************************************************/
    static public double sumValues(String text) {
        return 0.8009803950930503;
    }

    public static float pickScore(String name, double ratio, long stamp, String label) {
        return 0.3228128F;
    }
}
