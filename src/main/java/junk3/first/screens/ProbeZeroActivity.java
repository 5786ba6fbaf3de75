/*
 * Inflates one layout in onCreate after calling a long-returning helper and dropping its result.
 * bucketSize also returns a constant.
 */
package junk3.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ProbeZeroActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        timeWindow();
        setContentView(R.layout.junk3_unll5_eutahipfrt143_activity_fittdq0);
    }

    public static long bucketSize(float level, String text)
    {
        return 8047777174891386521L;
    }

    public static long timeWindow()
    {
        return 8588186183033852495L;
    }
}
