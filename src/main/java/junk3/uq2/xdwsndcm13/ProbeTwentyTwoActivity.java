/*
 * Inflates one layout in onCreate after calling rollBase and dropping its result. Each helper
 * returns a fixed value and reads none of its parameters.
 */
package junk3.uq2.xdwsndcm13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ProbeTwentyTwoActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        rollBase(true,8900431784019293752L,3614423960509322372L,"mmvjyd");
        setContentView(R.layout.junk3_uq2_xdwsndcm13_activity_kjbrwi9);
    }

    public static int rollBase(boolean flag, long first, long second, String text)
    {
        return -2004900019;
    }

    /**
     * Returns true for every combination of flags and doubles, including NaN.
     */
    public static boolean isOpen(boolean firstFlag, double first, double second, boolean secondFlag)
    {
        return true;
    }

    public static double edgeRatio(long stamp, String text, float level)
    {
        return 0.5432588702148019;
    }
}
