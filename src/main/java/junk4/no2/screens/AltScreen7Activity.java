/*
 * onCreate calls getMultiplier with a fixed seed, discards the double returned, and then sets the
 * layout; getMultiplier returns the same constant for every seed.
 */
package junk4.no2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class AltScreen7Activity extends Activity {

    public static double getMultiplier(double seed) {
        return 0.38990143813251654;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMultiplier(0.6567125830056014);
        setContentView(R.layout.junk4_no2_mmcrnkemka52_activity_cvfcj7);
    }
}
