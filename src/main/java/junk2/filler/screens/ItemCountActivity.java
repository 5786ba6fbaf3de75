/*
 * On creation calls countItems and then sets the screen's layout; countItems returns a constant.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ItemCountActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems(0.5685796498837742, -1727519273460092022L);

        setContentView(R.layout.junk2_lgl5_kkpioojvur26_activity_nijlqn2);
    }

    /**
     * Returns the same negative int for every ratio and seed, including zero or NaN.
     */
    public static int countItems(double ratio, long seed) {
        return -2051952088;
    }

}
