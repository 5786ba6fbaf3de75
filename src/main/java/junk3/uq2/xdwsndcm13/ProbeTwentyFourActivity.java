/*
 * Inflates one layout in onCreate after calling codeName and dropping the string it returns. The
 * other helpers return constants or have empty bodies, and none of them keeps state.
 */
package junk3.uq2.xdwsndcm13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ProbeTwentyFourActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        codeName();
        setContentView(R.layout.junk3_uq2_xdwsndcm13_activity_xulrljnls11);
    }

    public static void holdDuration(long stamp)
    {
    }

    public static float coverRatio(boolean flag, double first, double second)
    {
        return 0.23432487F;
    }

    /**
     * Returns the same string literal on every call.
     */
    public static String codeName()
    {
        return "wlkqrm";
    }

    public static long fadeStamp(boolean first, boolean second, long stamp, float level)
    {
        return 2828217715030054959L;
    }

    public static void clearBuffers()
    {
    }
}
