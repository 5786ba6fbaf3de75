/*
 * Sets the layout in onCreate and then calls weightRatio, dropping its result. Both helpers return
 * constants and read no arguments.
 */
package junk3.uq2.xdwsndcm13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ProbeTwentyThreeActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_uq2_xdwsndcm13_activity_hmkdpun10);
        weightRatio(false,0.41462517F,1715833118);
    }

    /**
     * The arguments have no effect, since the same double is returned for any flag, level or
     * count.
     */
    public static double weightRatio(boolean flag, float level, int count)
    {
        return 0.439771086065621;
    }

    public static int bandLabel(boolean first, float level, String text, boolean second)
    {
        return 1491319454;
    }
}
