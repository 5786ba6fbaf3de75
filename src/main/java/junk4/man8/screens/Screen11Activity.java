/*
 * Inflates its layout in onCreate and only afterwards calls computeCode, whose result is
 * discarded; computeCode returns one fixed int regardless of the seed passed.
 */
package junk4.man8.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Screen11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_man8_ttktauvs10_activity_fylpshpv11);
        computeCode(0.4903431967442381);
    }

    public static int computeCode(double seed) {
        return -2140000678;
    }
}
