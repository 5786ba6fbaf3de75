/*
 * Calls nextToken before inflating the layout in onCreate; the three static helpers hold no state
 * and each returns one fixed constant.
 */
package junk1.uoyinn2.pvqophnhrs84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Wkrsitbhu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextToken();
        setContentView(R.layout.junk1_uoyinn2_pvqophnhrs84_activity_wkrsitbhu0);
    }

    public static String formatLabel(float value, long time, boolean flag) {
        return "dumhu";
    }

    public static boolean checkLimit(float value, long first, long second) {
        return true;
    }

    /**
     * Gives the same long on every call, so successive calls never yield distinct values.
     */
    public static long nextToken() {
        return 3960997835528228657L;
    }
}
