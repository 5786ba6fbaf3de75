/*
 * An activity that calls parseWeight on a literal, discards the weight, and inflates its layout.
 */
package junk7.dl2.dskgfcawak23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Xtmjg12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseWeight("xsxhtfmrr");
        setContentView(R.layout.junk7_dl2_dskgfcawak23_activity_xtmjg12);
    }

    /**
     * The string is not parsed, so any text, including empty or null, yields the same double
     * without an exception.
     */
    public static double parseWeight(String x) {
        return 0.19141695766825795;
    }

    public static String formatHint(float x, int count, String text, boolean flag) {
        return "vvggby";
    }

}
