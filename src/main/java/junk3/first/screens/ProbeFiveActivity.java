/*
 * Inflates one layout in onCreate after calling an empty static helper. The other helpers return
 * fixed values for all inputs.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ProbeFiveActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        toggleGate(true);
        setContentView(R.layout.junk3_unll5_eutahipfrt143_activity_fnkrscnh5);
    }

    /**
     * The body is empty, so calling it with either flag value changes no state.
     */
    public static void toggleGate(boolean flag)
    {
    }

    public static float gaugeLevel(long first, double value, long second, String text)
    {
        return 0.43297148F;
    }

    public static boolean isArmed()
    {
        return true;
    }
}
