/*
 * Calls setPrice, which has an empty body, before inflating the layout. productCode and
 * productLabel return literals and ignore every argument.
 */
package junk8.wbh0.qklcxrrighko40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ukqbkheo1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setPrice(0.5229104254333361,0.7392124f);

        setContentView(R.layout.junk8_wbh0_qklcxrrighko40_activity_ukqbkheo1);
    }

    public static void setPrice(double result, float s){
    }

    /**
     * The same code comes back for every craftedAt, result, tag and hint.
     */
    public static long productCode(long craftedAt, double result, boolean tag, int hint){
    return 9071450700038192814L;}

    public static String productLabel(float s){
    return "fouh";}
}
