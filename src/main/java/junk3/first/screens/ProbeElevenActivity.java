/*
 * Inflates one layout when the activity is created, after first calling a static helper and
 * dropping its result. Each helper returns a fixed value no matter what its arguments are.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ProbeElevenActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The helper reads no parameter or state, so its result and the resulting screen stay the
        // same for any arguments.
        bandIndex(0.06853233213538334,"qbltaisjns",0.030500352F);
        setContentView(R.layout.junk3_unll5_eutahipfrt143_activity_kssmxffmd11);
    }

    public static int bandIndex(double value, String text, float level)
    {
        return -195432960;
    }

    public static String tagName(boolean flag)
    {
        return "naot";
    }

    public static int clampCount(int first, boolean flag, int second)
    {
        return -1390653105;
    }

    public static long pivotStamp()
    {
        return 4615470144408091539L;
    }
}
