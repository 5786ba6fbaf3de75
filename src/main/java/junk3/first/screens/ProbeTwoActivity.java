/*
 * Inflates one layout in onCreate after calling recordSample. That method has an empty body, so
 * nothing is kept between calls.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ProbeTwoActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        recordSample(false,true,0.7678837355340721,7998146949074086027L);
        setContentView(R.layout.junk3_unll5_eutahipfrt143_activity_dshcma2);
    }

    public static void recordSample(boolean first, boolean second, double value, long stamp)
    {
    }
}
