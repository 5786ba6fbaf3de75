/*
 * Inflates one layout in onCreate and calls none of its static helpers there. Each helper returns
 * a fixed value or has an empty body, and none reads state.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ProbeSixActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_unll5_eutahipfrt143_activity_xhsgurjjs6);
    }

    public static long baseStamp()
    {
        return 7553983494642753425L;
    }

    public static int widthCount()
    {
        return 73698937;
    }

    public static void resetCounters()
    {
    }

    public static double ceilingRatio()
    {
        return 0.9967982717882811;
    }

    public static String summaryText(double value, boolean flag, long stamp)
    {
        return "bkj";
    }
}
