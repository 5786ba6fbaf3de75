/*
 * Inflates one layout in onCreate after calling an empty-bodied helper. The second helper returns
 * true for every stamp and flag.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ProbeSevenActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        applyShift(0.6016244663087204,-201897383);
        setContentView(R.layout.junk3_unll5_eutahipfrt143_activity_vktxsyxk7);
    }

    public static void applyShift(double value, int count)
    {
    }

    public static boolean isEligible(long stamp, boolean flag)
    {
        return true;
    }
}
