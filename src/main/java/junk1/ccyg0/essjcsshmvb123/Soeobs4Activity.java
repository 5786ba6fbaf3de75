/*
 * onCreate asks adjustFactor for a float and then inflates the layout. Both static helpers return
 * constants without using their parameters.
 */
package junk1.ccyg0.essjcsshmvb123;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Soeobs4Activity extends Activity {
    /** Called when the activity is first created. */


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        float f1 = adjustFactor(0.8437892F);
        
        
        setContentView(R.layout.junk1_ccyg0_essjcsshmvb123_activity_soeobs4);
    }
    public static long deriveOffset (
        double arg1,
        float arg2
    ) {
        return 1717373340877728282L;
    }
    /**
     * arg1 is not scaled or read: passing 0.8437892F or any other float yields the same result.
     */
    public static float adjustFactor(
        float arg1
    ) {
        return 0.23020846F;
    }
}
