/*
 * Inflates one layout in onCreate after calling tierLevel and dropping its result. Both helpers
 * return constants and read none of their arguments.
 */
package junk3.uq2.xdwsndcm13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ProbeSeventeenActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        tierLevel(627120112);
        setContentView(R.layout.junk3_uq2_xdwsndcm13_activity_fqywm4);
    }

    public static double scaleRatio(long stamp, float level, double value, boolean flag)
    {
        return 0.1617921937933019;
    }

    public static int tierLevel(int index)
    {
        return 1159537495;
    }
}
