/*
 * Inflates one layout in onCreate after calling an integer helper and dropping its result. The
 * other helpers return a constant or do nothing.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ProbeThreeActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        offsetFor(749269389);
        setContentView(R.layout.junk3_unll5_eutahipfrt143_activity_gbajfvgwm3);
    }

    /**
     * Returns the same int for every index, including negative ones.
     */
    public static int offsetFor(int index)
    {
        return -104391272;
    }

    public static void nudgeLevels(long stamp, float first, float second, float third)
    {
    }

    public static boolean isIdle()
    {
        return false;
    }
}
