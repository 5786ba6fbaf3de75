/*
 * Calls an empty static method and then sets one layout. The two computing-named helpers ignore
 * their inputs and return fixed numbers.
 */
package junk6.pnikkm4.nbsffyfbmpyb145;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Dlhqgql11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearCache();
        setContentView(R.layout.junk6_pnikkm4_nbsffyfbmpyb145_activity_dlhqgql11);

    }
    /**
     * The body is empty, so the call made in onCreate changes no state.
     */
    public static void clearCache() {

    }
    public static int getLimit(double ratio, double factor, String type) {
        return 91076434;
    }
    public static double computeScore(double factor, long multiplier) {
        return 0.12111880994020663;
    }

}
