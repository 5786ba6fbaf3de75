/*
 * Shows its layout when created, after a sample-rate helper call whose constant result is thrown
 * away; every static helper here returns a fixed value without reading its parameters.
 */
package junk3.gqyxo6.nniwwrkmlugu79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Vilou6Activity extends Activity
{
    /**
     * Reports false for every combination of inputs.
     */
    public static boolean isReady(long value, float factor, double ratio, boolean flag)
    {
        return false;
    }

    public static long nextSeed(boolean first, boolean second, double ratio)
    {
        return 6773327786607541965L;
    }

    public static String buildPrefix(long value, int count)
    {
        return "xmg";
    }

    public static double sampleRate(boolean flag, float factor)
    {
        return 0.2825691755638955;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        sampleRate(false, 0.87724304F);
        setContentView(R.layout.junk3_gqyxo6_nniwwrkmlugu79_activity_vilou6);
    }

}
