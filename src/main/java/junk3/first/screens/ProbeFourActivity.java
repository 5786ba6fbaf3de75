/*
 * Inflates one layout in onCreate after calling a static helper whose result is dropped. Each
 * helper returns a constant and reads none of its parameters.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ProbeFourActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        driftFactor(true,"frw",-7983531946585406755L);
        setContentView(R.layout.junk3_unll5_eutahipfrt143_activity_istqgt4);
    }

    /**
     * Gives the same double for any flag, stamp or text, even a null text, because no parameter is
     * dereferenced.
     */
    public static double driftFactor(boolean flag, String text, long stamp)
    {
        return 0.6374081710774601;
    }

    public static int spanCount(float level, boolean flag)
    {
        return -126745197;
    }

    public static boolean isSettled(double first, double second, long stamp)
    {
        return true;
    }

    public static boolean isStale(int count, String text, double value)
    {
        return false;
    }

    public static long epochMark(int count, long stamp)
    {
        return -5589576448954014803L;
    }
}
