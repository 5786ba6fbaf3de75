/*
 * Sets its layout on creation, then reads a threshold it does not keep; the static helpers return
 * fixed values and never look at their arguments.
 */
package junk3.hdm3.reuesrtrpwdde101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Dfqfupmkd3Activity extends Activity
{
    public static int computeIndex(long value, float factor)
    {
        return -95495072;
    }

    public static float getThreshold()
    {
        return 0.518246F;
    }

    static public boolean checkPair(boolean first, boolean second, float low, float high)
    {
        return false;
    }

    /**
     * Returns false for every value, including NaN and infinities.
     */
    static public boolean isInRange(double value)
    {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_hdm3_reuesrtrpwdde101_activity_dfqfupmkd3);
        getThreshold();
    }

}
