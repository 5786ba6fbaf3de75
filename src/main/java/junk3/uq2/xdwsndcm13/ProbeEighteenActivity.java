/*
 * Inflates one layout in onCreate after calling a boolean helper. Every helper returns a fixed
 * value or has an empty body, whatever its arguments are.
 */
package junk3.uq2.xdwsndcm13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ProbeEighteenActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // isAllowed returns false for every string, and onCreate sets the layout whatever the
        // answer is.
        isAllowed("xlpubs");
        setContentView(R.layout.junk3_uq2_xdwsndcm13_activity_yoebt5);
    }

    public static float shrinkFactor(double value)
    {
        return 0.181382F;
    }

    public static boolean isAllowed(String text)
    {
        return false;
    }

    public static void storeNote(boolean firstFlag, String first, boolean secondFlag, String second)
    {
    }

    public static float mixRatio(String first, String second, int count, long stamp)
    {
        return 0.42014897F;
    }

    public static String bannerText()
    {
        return "xkihqyeb";
    }
}
