/*
 * Only inflates one layout resource. computeProductPrice is not called here and returns 0.3146084f
 * for any step, ratio, multiplier and level.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ProductActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_cgttfg4_wcwaqjpqlxt112_activity_npliujqye5);
    }

    public static float computeProductPrice(String step, double ratio, double multiplier, float level) { return (float)(0.3146084f); }
}
