/*
 * Sets the layout in onCreate and only then calls a constant-returning helper, dropping its
 * result. The remaining helpers also ignore their arguments.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ProbeOneActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_unll5_eutahipfrt143_activity_chkgvma1);
        // Touches no view, so running it after the layout is set is just as valid as running it
        // before.
        ratioBase();
    }

    public static void logTrace(float level, String text, boolean flag, double value)
    {
    }

    public static long sampleStamp()
    {
        return -3975081564469680289L;
    }

    public static String labelFor(double value, float level)
    {
        return "porf";
    }

    public static double weightOf(String first, String second, boolean flag, int count)
    {
        return 0.5310231521282793;
    }

    public static double ratioBase()
    {
        return 0.5360735747171103;
    }
}
