/*
 * Sets its layout on creation and then calls a weight helper, ignoring the returned float; that
 * helper is the only one onCreate calls, and each of the five static helpers returns a constant.
 */
package junk3.gqyxo6.nniwwrkmlugu79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Pfrft0Activity extends Activity
{
    public static int getLevel(boolean flag)
    {
        return 1589542605;
    }

    public static String getKey()
    {
        return "icuyqy";
    }

    /**
     * Returns the same float for any text, null included, and for any numeric inputs.
     */
    public static float calcWeight(String text, float first, long value, float second)
    {
        return 0.24054903F;
    }

    public static double measureDelta(float factor, int count, boolean flag)
    {
        return 0.3538214135073393;
    }

    public static int computeOffset(int index, long value)
    {
        return -153985823;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_gqyxo6_nniwwrkmlugu79_activity_pfrft0);
        calcWeight("mtpxwcqymi", 0.26014477F, 7647801823874871437L, 0.5308164F);
    }

}
