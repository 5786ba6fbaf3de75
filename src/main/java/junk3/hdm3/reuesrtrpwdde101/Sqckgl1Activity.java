/*
 * Calls a stamp helper on creation, ignores its fixed result and sets its layout; the helpers all
 * return constants.
 */
package junk3.hdm3.reuesrtrpwdde101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Sqckgl1Activity extends Activity
{
    public static long computeStamp(boolean flag, double ratio)
    {
        return -2956579326662754015L;
    }

    static public String buildName(long value, double ratio, float factor)
    {
        return "gtutyunsdm";
    }

    /**
     * Every code, whether negative, zero or positive, maps to the same string.
     */
    public static String describeCode(int code)
    {
        return "qgoe";
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeStamp(false, 0.02385875403864257);
        setContentView(R.layout.junk3_hdm3_reuesrtrpwdde101_activity_sqckgl1);
    }

}
