/*
 * Inflates one layout in onCreate after calling a double-returning helper and dropping its result.
 * The other helpers return constants.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ProbeTwelveActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The arguments have no effect, because projectValue returns a single constant for every
        // text, level and count.
        projectValue("bbvdobgm",0.72176045F,1785834088);
        setContentView(R.layout.junk3_unll5_eutahipfrt143_activity_wiubuur12);
    }

    public static double projectValue(String text, float level, int count)
    {
        return 0.22083340878632174;
    }

    public static int indexKey(String text, double value)
    {
        return -230309906;
    }

    public static int rankOf(boolean flag, double value, float level, String text)
    {
        return 874091140;
    }

    public static String tagLabel(boolean flag, float level)
    {
        return "nkqm";
    }
}
