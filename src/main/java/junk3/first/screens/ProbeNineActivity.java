/*
 * Inflates one layout in onCreate after calling a static helper and dropping its result. The other
 * helpers either return constants or have empty bodies.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ProbeNineActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        hashLabel("gocwdkj");
        setContentView(R.layout.junk3_unll5_eutahipfrt143_activity_dfpaf9);
    }

    public static long mixSeed(long seed, int count, String text)
    {
        return 7137258028617653287L;
    }

    /**
     * Returns one fixed long for every string, null included, so distinct labels never yield
     * distinct values.
     */
    public static long hashLabel(String text)
    {
        return 7352864938851999962L;
    }

    public static double scoreOf(String first, double value, String second)
    {
        return 0.596929446648194;
    }

    public static void tickPulse(float level, int count)
    {
    }

    public static double rateOf(double value, long stamp)
    {
        return 0.8567006384357116;
    }
}
