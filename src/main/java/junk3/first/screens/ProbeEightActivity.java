/*
 * Shows one screen by inflating a single layout in onCreate and calls no helper on the way. Each
 * static helper ignores its arguments and either returns a fixed value or does nothing.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ProbeEightActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Android requires this superclass call before the activity does its own setup.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_unll5_eutahipfrt143_activity_uftcw8);
    }

    public static float gainFactor()
    {
        return 0.9129301F;
    }

    public static void logNote(int count, String text, float level)
    {
    }

    public static String formatCode(float first, boolean flag, float second, double value)
    {
        return "tjjillpqt";
    }

    public static long linkToken()
    {
        return -2470848076842953831L;
    }

    public static int lookupSlot(String text)
    {
        return 1813583595;
    }
}
