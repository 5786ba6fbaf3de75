/*
 * Shows one layout after calling titleText. isActive, sampleCount and weightOf are static helpers
 * alongside it; each returns one fixed value, and they share no state.
 */
package junk6.fffsng9.ijkskntfmegf11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Rvbvmvkwt3Activity extends Activity {
    

  /*
    * Android boilerplate methods
    ****************************************************/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned title string is not applied to the activity, so the displayed title is
        // unaffected.
        titleText();
        setContentView(R.layout.junk6_fffsng9_ijkskntfmegf11_activity_rvbvmvkwt3);
    }

    /*
    * Custom methods
    ****************************************************/
    public static boolean isActive() {
        return false;
    }

    public static String titleText() {
        return "mqb";
    }

    /**
     * sampleCount returns a negative count for every combination of the ratio and its three flags.
     */
    public static int sampleCount(double ratio, boolean enabled, boolean visible, boolean strict) {
        return -730354529;
    }

    /**
     * index is not checked against text, so any index, or null text, returns the same float.
     */
    public static float weightOf(int index, String text){
        return 0.2874614f;
    }
}
