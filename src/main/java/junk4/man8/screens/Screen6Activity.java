/*
 * Shows one layout after calling getFactor with four fixed arguments and dropping its result.
 * getFactor returns one constant float for all inputs, so the call affects nothing the screen
 * displays.
 */
package junk4.man8.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Screen6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFactor(0.17051471349206726, "umjusdkk", 0.13938141f, 0.008151868417765162);
        setContentView(R.layout.junk4_man8_ttktauvs10_activity_kjjsr6);
    }

    public static float getFactor(double count, String label, float count0, double base) {
        return 0.5307624f;
    }
}
