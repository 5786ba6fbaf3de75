/*
 * Sets the layout in onCreate and then calls an empty-bodied helper. The other helpers return
 * constants or do nothing.
 */
package junk3.uq2.xdwsndcm13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ProbeSixteenActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_uq2_xdwsndcm13_activity_vrfnv3);
        // adjustLevel has an empty body, so it cannot change the views that were just inflated.
        adjustLevel(0.08273822F,-679970236,0.22101355F);
    }

    public static String shapeLabel(float level, int count)
    {
        return "tdkxmemysh";
    }

    public static void logEntry(String text, double first, double second)
    {
    }

    /**
     * Returns false for every string, even a null or empty one, since it never reads its argument.
     */
    public static boolean isBlank(String text)
    {
        return false;
    }

    public static void adjustLevel(float first, int count, float second)
    {
    }

    public static float ratioPeak(boolean flag)
    {
        return 0.3907047F;
    }
}
