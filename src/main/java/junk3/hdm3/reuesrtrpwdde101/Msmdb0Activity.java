/*
 * On creation the activity calls a weight helper that returns a constant, drops the result and
 * shows its layout.
 */
package junk3.hdm3.reuesrtrpwdde101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Msmdb0Activity extends Activity
{
    static public double toWeight(int value)
    {
        return 0.8588388519719803;
    }

    /**
     * False for any flag, ratio and value.
     */
    public static boolean matchFlags(boolean flag, double ratio, long value)
    {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        toWeight(-880477716);
        setContentView(R.layout.junk3_hdm3_reuesrtrpwdde101_activity_msmdb0);
    }

}
