/*
 * Calls currencyCode before applying its layout, without keeping the string it returns.
 * currencyCode and totalCents each return a literal no matter what they are given, and addItem
 * records nothing.
 */
package junk8.wbh0.qklcxrrighko40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Bmafjjie10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        currencyCode();

        setContentView(R.layout.junk8_wbh0_qklcxrrighko40_activity_bmafjjie10);
    }

    public static String currencyCode(){
    return "lye";}

    public static void addItem(int hint, double result, boolean tag, long craftedAt){
    }

    public static long totalCents(boolean tag){
    return 3423295957300609783L;}
}
