/*
 * On creation, fetches a name it discards and sets its layout; all four static helpers return
 * fixed values, so their arguments, where they have any, change nothing.
 */
package junk3.igavu3.mxnaevdiy122;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Gqkqvsw0Activity extends Activity
{
    public static float calcAverage(double ratio, long value)
    {
        return 0.63063973F;
    }

    public static String buildSuffix(int count, long first, long second, boolean flag)
    {
        return "kqy";
    }

    /**
     * Any index, even one out of range, yields the same scale.
     */
    public static float readScale(int index)
    {
        return 0.29421842F;
    }

    static public String getName()
    {
        return "kcfqud";
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getName();
        setContentView(R.layout.junk3_igavu3_mxnaevdiy122_activity_gqkqvsw0);
    }

}
