/*
 * Shows one layout after calling labelFor. The other static helpers each return a fixed value,
 * except notifyUser, which does nothing, and no fields link any of them.
 */
package junk6.fffsng9.ijkskntfmegf11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Nrdpi11Activity extends Activity {
    

  /*
    * Android boilerplate methods
    ****************************************************/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // labelFor returns one fixed string whatever ratio and scale are passed.
        labelFor(0.964538814703664, 0.19894588F);
        setContentView(R.layout.junk6_fffsng9_ijkskntfmegf11_activity_nrdpi11);
    }

    /*
    * Custom methods
    ****************************************************/
    static public String labelFor(double ratio, float scale) {
        return "vbjybkmu";
    }

    static public boolean isAllowed(double ratio, int level) {
        return true;
    }

    /**
     * notifyUser has an empty body, so no message reaches the user and a null message causes no
     * error.
     */
    public static void notifyUser(String message){
    }

    /**
     * The incoming gain is not scaled; the same float comes back for any text, stamp and gain.
     */
    public static float adjustGain(String text, long stamp, float gain){
        return 0.66125864f;
    }

    public static double pickRatio(boolean enabled){
        return 0.8102363005151909;
    }
}
