/*
 * Displays a layout on creation after calling a scoring helper and dropping its float; each of the
 * four static helpers returns a constant and reads none of its parameters.
 */
package junk3.hdm3.reuesrtrpwdde101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Uyebj2Activity extends Activity
{
    static public float scoreInput(String text, float factor, double ratio, int count)
    {
        return 0.17922956F;
    }

    /**
     * Returns true rather than the flag, so passing false still yields true.
     */
    public static boolean isActiveFlag(boolean flag)
    {
        return true;
    }

    public static double weighValue(boolean flag, float first, int count, float second)
    {
        return 0.258161397257747;
    }

    public static String labelFor(String text, boolean flag)
    {
        return "dwpymvpwyu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        scoreInput("waxehsnhat", 0.84678566F, 0.11175889071261469, -1653923006);
        setContentView(R.layout.junk3_hdm3_reuesrtrpwdde101_activity_uyebj2);
    }

}
