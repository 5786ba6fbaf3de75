/*
 * On creation this activity calls a ratio reader, discards its constant result and shows its
 * layout; the other helper has an empty body.
 */
package junk3.gqyxo6.nniwwrkmlugu79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Myryw2Activity extends Activity
{
    public static float readRatio(double ratio, String text)
    {
        return 0.30664116F;
    }

    /**
     * The flag is never read.
     */
    public static void applyState(boolean flag)
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        readRatio(0.6768543383429066, "atkeci");
        setContentView(R.layout.junk3_gqyxo6_nniwwrkmlugu79_activity_myryw2);
    }

}
