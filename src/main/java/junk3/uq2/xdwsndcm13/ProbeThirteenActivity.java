/*
 * Inflates one layout in onCreate after calling pushMetric. That method has an empty body and
 * stores nothing.
 */
package junk3.uq2.xdwsndcm13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ProbeThirteenActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        pushMetric(1120530863,true,0.7013205F);
        setContentView(R.layout.junk3_uq2_xdwsndcm13_activity_vjcnsgikb0);
    }

    public static void pushMetric(int count, boolean flag, float level)
    {
    }
}
