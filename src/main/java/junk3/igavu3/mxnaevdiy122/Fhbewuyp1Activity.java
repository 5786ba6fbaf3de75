/*
 * Computes a timestamp on creation, keeps none of it, and shows its layout; the timestamp, scale
 * and span helpers return constants independent of their inputs.
 */
package junk3.igavu3.mxnaevdiy122;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Fhbewuyp1Activity extends Activity
{
    public static long computeTimestamp(float factor, int first, int second, double ratio)
    {
        return 3112867089102122699L;
    }

    public static double scaleFactor(long value, double ratio, boolean flag)
    {
        return 0.26667643554031273;
    }

    /**
     * Start and end are not compared, so a span whose end comes before its start gives the same
     * average.
     */
    public static float averageSpan(int start, int end, float first, float second)
    {
        return 0.9162211F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeTimestamp(0.814274F, -564200293, -1630395769, 0.9619771741900178);
        setContentView(R.layout.junk3_igavu3_mxnaevdiy122_activity_fhbewuyp1);
    }

}
