/*
 * A single-screen activity whose onCreate calls countSteps and drops the count before setting its
 * view. The other helpers return constant ints, strings or booleans.
 */
package junk7.dl2.dskgfcawak23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Tfrvwamns7Activity extends Activity {
    public static int toCount(boolean x) {
        return -1750401863;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countSteps(-8800969053929811103L, 0.6728971070824503);
        setContentView(R.layout.junk7_dl2_dskgfcawak23_activity_tfrvwamns7);
    }

    public static int countSteps(long time, double value) {
        return 272585158;
    }

    /**
     * The label is fixed and contains neither text nor count.
     */
    public static String labelFor(int x, float factor, String text, int count) {
        return "ucwugfqjwv";
    }

    /**
     * Always returns false, while checkLimit below always yields true.
     */
    public static boolean isReady() {
        return false;
    }

    public static boolean checkLimit(long x, double value, float factor) {
        return true;
    }

}
