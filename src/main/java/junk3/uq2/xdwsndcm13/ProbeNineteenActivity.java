/*
 * Inflates one layout in onCreate after calling pickIndex and dropping its result. The other
 * helpers return a constant or have empty bodies.
 */
package junk3.uq2.xdwsndcm13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ProbeNineteenActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        pickIndex(521369832);
        setContentView(R.layout.junk3_uq2_xdwsndcm13_activity_welxygro6);
    }

    public static long spreadValue(float level, boolean flag, long stamp, double value)
    {
        return -3331512174666378205L;
    }

    /**
     * Gives the same int for every index.
     */
    public static int pickIndex(int index)
    {
        return -1799547032;
    }

    public static void resetMetrics(long stamp, double first, double second)
    {
    }
}
