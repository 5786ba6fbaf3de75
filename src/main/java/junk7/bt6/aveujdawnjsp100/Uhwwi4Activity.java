/*
 * An activity with two static numeric helpers that return constants. onCreate calls computeOffset,
 * discards the offset, then sets the content view.
 */
package junk7.bt6.aveujdawnjsp100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Uhwwi4Activity extends Activity {
    /**
     * Returns the same double for any amount or time; x is not scaled.
     */
    public static double scaleAmount(double x, long time) {
        return 0.7829697252497293;
    }

    public static long computeOffset(int x, long time) {
        return -8962910101023167797L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(757496426, -7417646436457326669L);
        setContentView(R.layout.junk7_bt6_aveujdawnjsp100_activity_uhwwi4);
    }

}
