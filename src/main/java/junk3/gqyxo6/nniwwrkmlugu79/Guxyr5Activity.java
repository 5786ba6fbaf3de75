/*
 * Displays a single layout on creation, after calling a scaling helper that returns a constant.
 */
package junk3.gqyxo6.nniwwrkmlugu79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Guxyr5Activity extends Activity
{
    /**
     * Ignores value, factor and ratio, so every call yields the same double.
     */
    public static double scaleValue(long value, float factor, double ratio)
    {
        return 0.852992548195995;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        scaleValue(-5205827450029371562L, 0.4150992F, 0.6331608145891621);
        setContentView(R.layout.junk3_gqyxo6_nniwwrkmlugu79_activity_guxyr5);
    }

}
