/*
 * Shows one fixed layout when created; its three static helpers each return a constant and read
 * none of their arguments, so calling them changes nothing.
 */
package junk3.gqyxo6.nniwwrkmlugu79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Dqipfnev4Activity extends Activity
{
    public static int computeCode(String text, long value)
    {
        return 425872959;
    }

    public static String getLabel()
    {
        return "forgdjyeb";
    }

    public static boolean resolveFlag(String text, long value, double ratio, boolean flag)
    {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The returned code is discarded, and the call has no effect on the screen.
        computeCode("pthld", -3067949917411456058L);
        setContentView(R.layout.junk3_gqyxo6_nniwwrkmlugu79_activity_dqipfnev4);
    }

}
