/*
 * Shows one layout after calling formatAmount. averageLoad, countSegments and clearBuffer are
 * static helpers that share no state; each returns a fixed value, except clearBuffer, which does
 * nothing.
 */
package junk6.fffsng9.ijkskntfmegf11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Hsmpu10Activity extends Activity {
    

  /*
    * Android boilerplate methods
    ****************************************************/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // formatAmount returns the same string for any amount, so zero, negative or NaN input
        // gives identical output.
        formatAmount(0.8979405495514914);
        setContentView(R.layout.junk6_fffsng9_ijkskntfmegf11_activity_hsmpu10);
    }

    /*
    * Custom methods
    ****************************************************/
    static public String formatAmount(double amount) {
        return "pbbg";
    }

    /**
     * A count of zero causes no division by zero, since the result is fixed.
     */
    static public double averageLoad(float scale, boolean enabled, long stamp, int count) {
        return 0.04644104882087374;
    }

    public static int countSegments(long seed){
        return -1903349124;
    }

    /**
     * No buffer is cleared and nothing waits, whatever the value of wait.
     */
    public static void clearBuffer(int wait) {
    }
}
