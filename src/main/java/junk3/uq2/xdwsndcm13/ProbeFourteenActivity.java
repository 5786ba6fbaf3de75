/*
 * Inflates one layout in onCreate after calling a float helper and dropping its result. The other
 * helpers return constants or do nothing.
 */
package junk3.uq2.xdwsndcm13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ProbeFourteenActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        thresholdFor(true,"bpegrjlhrk",0.2824849F);
        setContentView(R.layout.junk3_uq2_xdwsndcm13_activity_cjekbc1);
    }

    public static float thresholdFor(boolean flag, String text, float level)
    {
        return 0.29706395F;
    }

    public static void emitSignal(int count, double first, float level, double second)
    {
    }

    public static float noiseFloor()
    {
        return 0.4997388F;
    }

    /**
     * Returns the same long for every combination of flags and stamp.
     */
    public static long sampleWindow(boolean first, boolean second, long stamp)
    {
        return -8970433184783392355L;
    }

    public static int slotCount()
    {
        return 446907350;
    }
}
