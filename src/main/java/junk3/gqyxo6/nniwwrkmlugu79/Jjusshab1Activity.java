/*
 * Sets its layout on creation and then calls a tag formatter whose output is dropped; both static
 * helpers return fixed strings.
 */
package junk3.gqyxo6.nniwwrkmlugu79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Jjusshab1Activity extends Activity
{
    public static String getTitleText()
    {
        return "mvoqlkuqui";
    }

    /**
     * Neither argument affects the result.
     */
    public static String formatTag(float factor, long value)
    {
        return "esv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_gqyxo6_nniwwrkmlugu79_activity_jjusshab1);
        formatTag(0.4558047F, -1692933197171931647L);
    }

}
