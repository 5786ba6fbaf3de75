/*
 * An activity whose onCreate calls checkRange before inflating its layout. Its five static helpers
 * each ignore their arguments and return a fixed value of their declared type. Results never
 * depend on input, and no fields are shared between calls.
 */
package junk9.nxv5.bdcxdqqhrifjj162;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Jyphpr1Activity extends Activity {
    /**
     * Returns true for every input, including a null string.
     */
    public static boolean checkRange(String s, float value, float f1, double d2)
    {
        return true;
    }

    public static double computeScale(double value, int size)
    {
        return 0.8208847428573249;
    }

    public static int computeCount(float value, long multiplier)
    {
        return -1397904883;
    }

    public static float computeWeight(int seed, float value, long size, String str)
    {
        return 0.31725436f;
    }

    public static long computeStamp(float level, String str)
    {
        return 2291663602489306656L;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean result is dropped, and the layout is set only after this call returns.
        Jyphpr1Activity.checkRange("cawrfldl", 0.9924099f, 0.32700837f, 0.3302728187433054);
        setContentView(R.layout.junk9_nxv5_bdcxdqqhrifjj162_activity_jyphpr1);
    }
}
