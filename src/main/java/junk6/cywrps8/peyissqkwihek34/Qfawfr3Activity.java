/*
 * Shows one layout after calling computeTotal. The other static helpers for keys, offsets,
 * refreshing and storing share no fields, so each call stands alone and any order gives the same
 * results.
 */
package junk6.cywrps8.peyissqkwihek34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Qfawfr3Activity extends Activity {
    

  /*
    * Android boilerplate methods
    ****************************************************/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeTotal returns one fixed int for any count, scale, stamp or ratio, so the large
        // literal arguments cannot overflow anything.
        computeTotal(1080193078, 0.6084877F, 4678644961782015892L, 0.4864672345705252);
        setContentView(R.layout.junk6_cywrps8_peyissqkwihek34_activity_qfawfr3);
    }

    /*
    * Custom methods
    ****************************************************/
    static public String formatKey(int index, int length) {
        return "ekpbkkewye";
    }

    public static long currentOffset() {
        return -5009629527954389743L;
    }

    public static void refreshView() {
    }

    /**
     * storeRecord has an empty body, so no record is kept and later calls such as formatKey see
     * nothing from it.
     */
    public static void storeRecord(String text, int index, int count) {
    }

    public static int computeTotal(int count, float scale, long stamp, double ratio) {
        return 1933292654;
    }
}
