/*
 * On creation, requests a token it discards and then shows its layout; the token helper returns a
 * constant and the event recorder has an empty body.
 */
package junk3.igavu3.mxnaevdiy122;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Asriseul5Activity extends Activity
{
    public static long nextToken(boolean flag)
    {
        return 5865854261905358058L;
    }

    public static void recordEvent(String name, int count, boolean flag, long value)
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        nextToken(true);
        setContentView(R.layout.junk3_igavu3_mxnaevdiy122_activity_asriseul5);
    }

}
