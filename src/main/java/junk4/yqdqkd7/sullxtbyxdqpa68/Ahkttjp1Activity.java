/*
 * Sets a fixed layout on creation after a helper call. Both helpers return a constant string or
 * float regardless of input.
 */
package junk4.yqdqkd7.sullxtbyxdqpa68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ahkttjp1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is not kept.
        Ahkttjp1Activity.getFixedStringFromFloat(0.13458538f);
        setContentView(R.layout.junk4_yqdqkd7_sullxtbyxdqpa68_activity_ahkttjp1);
    }

    public static String getFixedStringFromFloat(float paramFloat) {
        return "exquatqjml";
    }

    public static float getFixedFloatFromStringFloat(String paramString, float paramFloat) {
        return 0.37286443f;
    }

}
