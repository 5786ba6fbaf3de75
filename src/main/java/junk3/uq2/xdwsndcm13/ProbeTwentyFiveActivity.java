/*
 * Inflates one layout in onCreate after calling cycleCount and dropping its result. Each helper
 * returns a constant for all arguments.
 */
package junk3.uq2.xdwsndcm13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ProbeTwentyFiveActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        cycleCount(false,8565753417850348922L);
        setContentView(R.layout.junk3_uq2_xdwsndcm13_activity_ldnqhc12);
    }

    public static double biasValue(long first, long second, boolean flag, double value)
    {
        return 0.028962170146122346;
    }

    /**
     * Both the flag and the stamp are ignored, so the same int comes back for any pair.
     */
    public static int cycleCount(boolean flag, long stamp)
    {
        return 751248687;
    }

    public static String groupName(boolean flag)
    {
        return "ugnva";
    }
}
