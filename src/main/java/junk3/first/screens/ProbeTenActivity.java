/*
 * Inflates one layout in onCreate after calling a boolean helper and dropping its result. The
 * other helpers return constants or do nothing.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ProbeTenActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // isPrimed returns true for any input and onCreate never checks the answer, so the layout
        // is always set.
        isPrimed(-6921870526576284733L,"hudhgeuyev",0.9324136115049501,-7788590992693621281L);
        setContentView(R.layout.junk3_unll5_eutahipfrt143_activity_twqige10);
    }

    public static void stampTick(long stamp, int count)
    {
    }

    public static boolean isPrimed(long first, String text, double value, long second)
    {
        return true;
    }

    public static int balanceOf(float level, int first, int second)
    {
        return -843215422;
    }

    public static int quotaLimit()
    {
        return 936207680;
    }
}
