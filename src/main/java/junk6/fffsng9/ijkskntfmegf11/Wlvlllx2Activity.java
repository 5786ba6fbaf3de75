/*
 * Displays one layout after calling isStale. shiftStamp and sampleWeight are static helpers next
 * to it, and each gives a fixed result independent of its inputs.
 */
package junk6.fffsng9.ijkskntfmegf11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Wlvlllx2Activity extends Activity {
    

  /*
    * Android boilerplate methods
    ****************************************************/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isStale always answers false and no branch reads it, so creation always proceeds to the
        // layout.
        isStale();
        setContentView(R.layout.junk6_fffsng9_ijkskntfmegf11_activity_wlvlllx2);
    }

    /*
    * Custom methods
    ****************************************************/
    static public long shiftStamp(long stamp) {
        // No shifting happens: any stamp, including Long.MIN_VALUE, maps to the same long, so
        // there is no overflow.
        return -6295101133632585448L;
    }

    static public boolean isStale() {
        return false;
    }

    public static float sampleWeight(double ratio, String text, int count) {
        return 0.5764994F;
    }
}
