/*
 * Shows its layout on creation without calling any of its helpers; both static helpers return
 * constants whatever they are passed.
 */
package junk3.hdm3.reuesrtrpwdde101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Udesvvdw4Activity extends Activity
{
    static public String buildTag(double first, int count, double second, long value)
    {
        return "pgqrnai";
    }

    /**
     * Treats every index as disabled, even negative ones.
     */
    static public boolean isEnabledIndex(int index)
    {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_hdm3_reuesrtrpwdde101_activity_udesvvdw4);
    }

}
