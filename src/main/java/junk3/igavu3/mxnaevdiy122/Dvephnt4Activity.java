/*
 * Sets its layout on creation, then checks a limit whose false result is ignored; every helper
 * here either returns a constant or, for reset, does nothing.
 */
package junk3.igavu3.mxnaevdiy122;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Dvephnt4Activity extends Activity
{
    /**
     * Returns false even for a negative limit such as the one passed from onCreate.
     */
    public static boolean checkLimit(int limit, boolean flag, float factor)
    {
        return false;
    }

    public static double estimateRatio(long value, boolean flag, float factor)
    {
        return 0.6626248016679728;
    }

    public static String buildKey(double ratio, float first, boolean flag, float second)
    {
        return "iqwka";
    }

    public static void reset()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_igavu3_mxnaevdiy122_activity_dvephnt4);
        checkLimit(-1894988023, false, 0.58033997F);
    }

}
