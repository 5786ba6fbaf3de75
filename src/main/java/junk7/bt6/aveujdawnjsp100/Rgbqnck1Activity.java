/*
 * Displays a single layout. Each of the four static helpers returns a fixed value without reading
 * its parameters, and onCreate calls only shouldRefresh before setting the view.
 */
package junk7.bt6.aveujdawnjsp100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Rgbqnck1Activity extends Activity {
    public static float scoreValue(boolean flag, String key, String value) {
        return 0.8402182f;
    }

    public static long toTicks(double x) {
        return -8040652264582694052L;
    }

    public static int getCount() {
        return 683905398;
    }

    /**
     * Yields false for every combination of inputs, so any caller testing it sees false in every
     * case.
     */
    public static boolean shouldRefresh(boolean x, boolean flag, float amount) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRefresh(true, false, 0.84732354f);
        setContentView(R.layout.junk7_bt6_aveujdawnjsp100_activity_rgbqnck1);
    }

}
