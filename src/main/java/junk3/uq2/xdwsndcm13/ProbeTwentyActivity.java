/*
 * Inflates one layout in onCreate after calling burstLimit and dropping its result. The other
 * helpers return constants or have empty bodies.
 */
package junk3.uq2.xdwsndcm13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ProbeTwentyActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        burstLimit();
        setContentView(R.layout.junk3_uq2_xdwsndcm13_activity_sfpipkmhc7);
    }

    public static void recordEvent(String text, long stamp, boolean flag)
    {
    }

    /**
     * Returns one fixed int for every string, null included, without reading its length.
     */
    public static int keyLength(String text)
    {
        return -1781155254;
    }

    public static void flushBuffer(float level, boolean flag, long stamp)
    {
    }

    public static int burstLimit()
    {
        return -1719712533;
    }
}
