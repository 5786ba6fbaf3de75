/*
 * Calls a static helper before setting one layout and discards its int. The three helpers each
 * return a constant of their declared type whatever the arguments.
 */
package junk6.pnikkm4.nbsffyfbmpyb145;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Gnakx12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDistance(0.6278410524454573,0.4978464157805931);
        setContentView(R.layout.junk6_pnikkm4_nbsffyfbmpyb145_activity_gnakx12);

    }

    public static int getDelay() {
        return 901291616;
    }

    /**
     * Both rates are ignored, so the result is the same negative int for any input.
     */
    public static int getDistance(double bitRate, double sampleRate) {
        return -284401567;
    }

    public static float getAngle(double speed) {
        return 0.23040581f;
    }


}
