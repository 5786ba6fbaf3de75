/*
 * Calls a ratio helper on creation, drops its constant result and shows its layout; the other
 * helpers likewise return constants.
 */
package junk3.igavu3.mxnaevdiy122;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Gxoldvkn6Activity extends Activity
{
    /**
     * Returns true even for zero and negative values.
     */
    static public boolean isPositive(int value)
    {
        return true;
    }

    public static double getBaseline()
    {
        return 0.6624680002438161;
    }

    public static float calcRatio(int count, boolean flag, long value)
    {
        return 0.18361276F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        calcRatio(852397682, false, -2600189966122075279L);
        setContentView(R.layout.junk3_igavu3_mxnaevdiy122_activity_gxoldvkn6);
    }

}
