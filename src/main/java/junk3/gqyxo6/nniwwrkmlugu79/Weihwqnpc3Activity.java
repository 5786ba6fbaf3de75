/*
 * On creation, calls a score adjuster and discards its result before setting its layout; all four
 * static helpers ignore their arguments and return constants.
 */
package junk3.gqyxo6.nniwwrkmlugu79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Weihwqnpc3Activity extends Activity
{
    public static String describeMode(boolean flag, double ratio)
    {
        return "lkejdimy";
    }

    static public double blendValues(double first, String text, double second)
    {
        return 0.3676543185348272;
    }

    public static double adjustScore(double score, boolean flag)
    {
        return 0.6045668650601452;
    }

    /**
     * Gives one value for any pair of strings, null included.
     */
    public static long hashPair(String first, String second)
    {
        return 8179292309390659733L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        adjustScore(0.2841300122533923, false);
        setContentView(R.layout.junk3_gqyxo6_nniwwrkmlugu79_activity_weihwqnpc3);
    }

}
